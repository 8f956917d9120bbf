package com.norsazo.utils;

import io.reactivex.subjects.PublishSubject;

/** Tells the cart's watchers (such as its badge) that the cart changed. */
public final class CartUtils {
    /** Emits each time the cart changed. */
    public static final PublishSubject<Boolean> cartUpdated = PublishSubject.create();

    private CartUtils() {
    }

    public static void notifyCartUpdated() {
        cartUpdated.onNext(true);
    }
}
