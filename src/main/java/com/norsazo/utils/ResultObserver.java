/*
 * Holds the upstream Disposable as its own atomic value, so one object is both the observer and
 * the handle that callers dispose. Either terminal event calls the callback once, with the other
 * side null. An exception thrown by the callback goes to RxJavaPlugins.onError instead of back to
 * the source.
 */
package com.norsazo.utils;

import com.norsazo.model.spacemodel.SpaceResponse;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

/** Hands a space request's answer, or its error, to a callback taking (answer, error). */
public final class ResultObserver extends AtomicReference<Disposable> implements SingleObserver<SpaceResponse>, Disposable {
    private final BiConsumer<? super SpaceResponse, ? super Throwable> callback;

    public ResultObserver(BiConsumer<? super SpaceResponse, ? super Throwable> callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce keeps only the first Disposable; a later one is disposed instead.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(SpaceResponse value) {
        // Marked before the callback runs, so isDisposed is already true inside it; the source has
        // finished, so nothing is left to cancel.
        lazySet(DisposableHelper.DISPOSED);
        try {
            callback.accept(value, null);
        } catch (Exception e) {
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onError(Throwable error) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            callback.accept(null, error);
        } catch (Exception e) {
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
