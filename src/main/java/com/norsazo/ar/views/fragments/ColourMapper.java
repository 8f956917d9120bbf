/*
 * java.util.function.Function that maps values by kind: 0 maps a Color through
 * RecentColoursBottomSheetFragment.mapColour, 1 builds an export file name from a string, 2
 * converts a Color with ColorConverter, and any other kind returns the string itself.
 */
package com.norsazo.ar.views.fragments;

import com.norsazo.entity.colors.Color;
import com.norsazo.utils.ColorConverter;
import com.norsazo.utils.StringUtils;

import java.util.function.Function;

public final class ColourMapper implements Function {
    // Selects which of the grouped callbacks this instance runs.
    public final int kind;

    public ColourMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return RecentColoursBottomSheetFragment.mapColour((Color) obj);
            case 1:
                {
                    String s = (String) obj;
                    // For the input "colours" the result is "colours.eieexp-", then the export
                    // suffix, then ".json".
                    return s + ".eieexp-" + StringUtils.getExportSuffix() + ".json";
                }
            case 2:
                return ColorConverter.convert((Color) obj);
            default:
                return ((String) obj).toString();
        }
    }
}
