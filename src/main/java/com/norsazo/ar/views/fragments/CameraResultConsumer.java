/*
 * Rx consumer whose target type depends on kind: kinds 0 and 1 expect a CameraFragment and deliver
 * a colour list or a saved-colour Long, while any other kind expects a
 * CameraFragment.BitmapCallback and delivers a Bitmap to onBitmapReady.
 */
package com.norsazo.ar.views.fragments;

import android.graphics.Bitmap;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class CameraResultConsumer implements Consumer {
    // Selects which of the grouped callbacks this instance runs.
    public final int kind;
    /**
     * Typed as Object because it holds either a CameraFragment or a BitmapCallback; the cast in
     * accept must agree with kind.
     */
    public final Object target;

    public CameraResultConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                CameraFragment.onColoursLoaded((CameraFragment) this.target, (List) obj);
                return;
            case 1:
                CameraFragment.onColourSaved((CameraFragment) this.target, (Long) obj);
                return;
            default:
                CameraFragment.BitmapCallback.onBitmapReady((CameraFragment.BitmapCallback) this.target, (Bitmap) obj);
                return;
        }
    }
}
