package com.norsazo.utils;

import com.norsazo.entity.colors.Color;
import java.util.List;

/** Finds the palette colour nearest to a measured one. */
public final class ColourMatcher {
    private ColourMatcher() {
    }

    /** The colour with the smallest RGB distance; colours missing a channel are skipped. */
    public static Color findClosest(int r, int g, int b, List<Color> palette) {
        Color closest = null;
        long best = Long.MAX_VALUE;
        if (palette == null) return null;
        for (Color colour : palette) {
            if (colour.getR() == null || colour.getG() == null || colour.getB() == null) continue;
            long dr = colour.getR() - r, dg = colour.getG() - g, db = colour.getB() - b;
            long distance = dr * dr + dg * dg + db * db;
            if (distance < best) {
                best = distance;
                closest = colour;
            }
        }
        return closest;
    }
}
