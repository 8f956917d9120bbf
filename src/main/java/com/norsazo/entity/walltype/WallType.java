package com.norsazo.entity.walltype;

/** A wall type that the visualiser explains. */
public class WallType {
}
