package com.norsazo.entity.myidea;

/** A colour saved in an idea. */
public class MyIdeaColors {
}
