/*
 * Rx consumer bound to one CameraFragment: kind 0 treats the emitted value as a Collection and
 * passes it to onCollectionLoaded, while any other kind treats it as a Long and passes it to
 * onColourInserted.
 */
package com.norsazo.ar.views.fragments;

import com.norsazo.entity.colors.Collection;

import io.reactivex.functions.Consumer;

public final class CameraCollectionConsumer implements Consumer {
    // Selects which of the grouped callbacks this instance runs.
    public final int kind;
    public final CameraFragment fragment;

    public CameraCollectionConsumer(CameraFragment cameraFragment, int i) {
        this.kind = i;
        this.fragment = cameraFragment;
    }

    @Override
    public final void accept(Object obj) {
        // The fragment is passed along with the value because both handlers are static.
        switch (this.kind) {
            case 0:
                CameraFragment.onCollectionLoaded(this.fragment, (Collection) obj);
                return;
            default:
                CameraFragment.onColourInserted(this.fragment, (Long) obj);
                return;
        }
    }
}
