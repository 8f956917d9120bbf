package com.norsazo.ar.views.fragments;

import io.reactivex.functions.Consumer;

/** Steps after a data update for the visualiser. Kind 10: the updated data needs no further step. */
public final class ArFragmentCallbacks implements Consumer<Object> {
    public final int kind;

    public ArFragmentCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
    }
}
