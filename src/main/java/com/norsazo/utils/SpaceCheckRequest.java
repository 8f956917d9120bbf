package com.norsazo.utils;

import com.norsazo.model.spacemodel.SpaceResponse;
import io.reactivex.observers.DisposableSingleObserver;

/** A space check under way: its answer goes to the callback, and disposing it drops the answer. */
public final class SpaceCheckRequest extends DisposableSingleObserver<SpaceResponse> {
    private final AppUtils.SpaceResponseCallback callback;

    public SpaceCheckRequest(AppUtils.SpaceResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(SpaceResponse response) {
        callback.onSuccess(response);
    }

    @Override
    public void onError(Throwable error) {
        callback.onError(error);
    }
}
