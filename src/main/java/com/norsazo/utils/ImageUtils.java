package com.norsazo.utils;

import android.graphics.Bitmap;
import android.net.Uri;

/** Image saving. */
public final class ImageUtils {
    private ImageUtils() {
    }

    /** Told when an image has been saved, with where it went and the image. */
    public interface OnImageSavedListener {
        void onImageSaved(Uri uri, Bitmap bitmap);
    }
}
