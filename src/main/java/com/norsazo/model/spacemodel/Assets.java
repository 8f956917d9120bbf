package com.norsazo.model.spacemodel;

/** An asset of a space (online idea); type is "color" for colours. */
public class Assets {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
