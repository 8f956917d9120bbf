/*
 * Holds a plain list of colours with no parcelling; the getter returns the stored list itself,
 * which may be null.
 */
package com.norsazo.entity.colors;

import java.util.List;

/** A group of a collection's colours. */
public class Group {
    private List<Color> colourChips;

    public List<Color> getColourChips() {
        return colourChips;
    }

    public void setColourChips(List<Color> colourChips) {
        this.colourChips = colourChips;
    }
}
