package com.norsazo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import androidx.activity.p;

/**
 * The downloaded images, kept as files in the app's data folder ({@link p#p}) under their path with
 * '/' made '-' (as "a/b.jpg" is kept as "a-b.jpg").
 */
public final class ImageUrlUtils {
    private ImageUrlUtils() {
    }

    /** The file path of a downloaded image. */
    public static String getImageUrl(Context context, String path) {
        return p.p(context.getPackageName()) + (path == null ? "" : path.replace("/", "-"));
    }

    /** The downloaded image, or null when it is not there. */
    public static BitmapDrawable getBitmapDrawable(Context context, String name) {
        Bitmap bitmap = name == null ? null : BitmapFactory.decodeFile(getImageUrl(context, name));
        return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
    }

    /** A size in dp as pixels. */
    public static int convertToPixels(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
