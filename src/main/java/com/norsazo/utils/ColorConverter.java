package com.norsazo.utils;

import com.norsazo.entity.colors.Color;
import com.norsazo.model.SearchResult;

/** Turns a colour into a search hit. */
public final class ColorConverter {
    private ColorConverter() {
    }

    public static SearchResult convert(Color colour) {
        return new SearchResult(colour);
    }
}
