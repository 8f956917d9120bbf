package com.norsazo.utils;

import android.content.Context;

/** Sizes taken from the screen. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** The height of a colour's header: a third of the screen height. */
    public static int getHeaderHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels / 3;
    }
}
