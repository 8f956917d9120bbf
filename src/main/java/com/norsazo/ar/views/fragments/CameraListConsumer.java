/*
 * Rx consumer that hands an emitted List plus its CameraFragment to a static handler: kind 0 feeds
 * onCollectionsLoaded and any other kind feeds onRecentColoursLoaded.
 */
package com.norsazo.ar.views.fragments;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class CameraListConsumer implements Consumer {
    // Selects which of the grouped callbacks this instance runs.
    public final int kind;
    public final CameraFragment fragment;

    public CameraListConsumer(CameraFragment cameraFragment, int i) {
        this.kind = i;
        this.fragment = cameraFragment;
    }

    @Override
    public final void accept(Object obj) {
        // Both branches cast to List, so any stream bound here must emit lists whatever the kind.
        switch (this.kind) {
            case 0:
                CameraFragment.onCollectionsLoaded(this.fragment, (List) obj);
                return;
            default:
                CameraFragment.onRecentColoursLoaded(this.fragment, (List) obj);
                return;
        }
    }
}
