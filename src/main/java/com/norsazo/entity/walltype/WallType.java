package com.norsazo.entity.walltype;

/** A wall type that the visualiser explains. */
public class WallType {
    private String name;
    private String description;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
