/*
 * Holds a kind, a target and a value until run is called; only kind 4 acts, and any other kind
 * makes run do nothing.
 */
package com.norsazo.utils;

import com.google.firebase.inappmessaging.internal.x;
import io.reactivex.functions.Action;

/** Kind 4: writes the value into the in-app messaging impression store. */
public final class CompositeAction implements Action {
    private final int kind;
    private final Object store;
    private final Object value;

    public CompositeAction(int kind, Object store, Object value) {
        this.kind = kind;
        this.store = store;
        this.value = value;
    }

    @Override
    public void run() {
        // A store that is not of the cast type throws ClassCastException here.
        if (kind == 4) ((x.Store) store).write(value);
    }
}
