package com.norsazo.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

/** Screen size and the look of the app's own dialogs. */
public final class DialogUtils {
    private DialogUtils() {
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /**
     * Gives a dialog a see-through window, so its layout draws the frame, nine tenths of the screen
     * wide (six tenths on a tablet).
     */
    public static void setupDialogWindow(Context context, Dialog dialog) {
        Window window = dialog.getWindow();
        if (window == null) return;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int width = context.getResources().getDisplayMetrics().widthPixels;
        window.setLayout((int) (width * (isTablet(context) ? 0.6 : 0.9)), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
