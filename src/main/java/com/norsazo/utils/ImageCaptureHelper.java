package com.norsazo.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.MediaStore;
import androidx.fragment.app.Fragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Takes a photo with the camera app for a screen: before sets the screen up for the photo, and the
 * photo comes back to the screen's onActivityResult with request code 10 (the image in the "data"
 * extra). Without a camera app, after sets the screen back.
 */
public final class ImageCaptureHelper {
    private final Activity activity;
    private final Fragment fragment;
    private final Function0<Unit> before;
    private final Function0<Unit> after;

    public ImageCaptureHelper(Activity activity, Fragment fragment, Function0<Unit> before, Function0<Unit> after) {
        this.activity = activity;
        this.fragment = fragment;
        this.before = before;
        this.after = after;
    }

    public void capture() {
        before.invoke();
        try {
            fragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 10);
        } catch (ActivityNotFoundException e) {
            after.invoke();
        }
    }
}
