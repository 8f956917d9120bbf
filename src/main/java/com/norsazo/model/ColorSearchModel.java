package com.norsazo.model;

import java.util.ArrayList;

/** A colour search result: all matching colours, and the same search with the colour filter applied. */
public class ColorSearchModel {
    private final ArrayList<Object> allColorsList;
    private final ArrayList<Object> allColorsFilterList;

    public ColorSearchModel(ArrayList<Object> allColorsList, ArrayList<Object> allColorsFilterList) {
        this.allColorsList = allColorsList;
        this.allColorsFilterList = allColorsFilterList;
    }

    public ArrayList<Object> getAllColorsList() {
        return allColorsList;
    }

    public ArrayList<Object> getAllColorsFilterList() {
        return allColorsFilterList;
    }
}
