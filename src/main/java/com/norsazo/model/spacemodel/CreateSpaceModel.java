package com.norsazo.model.spacemodel;

import java.util.List;

/** The body that creates or updates spaces. */
public class CreateSpaceModel {
    private List<Spaces> spaces;

    public List<Spaces> getSpaces() {
        return spaces;
    }

    public void setSpaces(List<Spaces> spaces) {
        this.spaces = spaces;
    }
}
