/*
 * java.util.function.Predicate whose test depends on kind: 0 matches null Color values, 1 matches
 * ideas whose space id is null or empty, and any other kind matches Assets whose type is "color"
 * in any letter case.
 */
package com.norsazo.ar.views.fragments;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.model.spacemodel.Assets;

import java.util.Objects;
import java.util.function.Predicate;

public final class ColourFilterPredicate implements Predicate {
    // Selects which of the grouped checks this instance runs.
    public final int kind;

    public ColourFilterPredicate(int i) {
        this.kind = i;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return Objects.isNull((Color) obj);
            case 1:
                {
                    String spaceId = ((MyIdeaCustomClass) obj).getMyIdeaName().getSpaceId();
                    // For example a space id of null or "" passes, while "abc" fails.
                    return spaceId == null || spaceId.isEmpty();
                }
            default:
                // "Color" and "COLOR" both match; a null type throws NullPointerException.
                return ((Assets) obj).getType().equalsIgnoreCase("color");
        }
    }
}
