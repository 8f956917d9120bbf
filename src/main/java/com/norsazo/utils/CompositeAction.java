package com.norsazo.utils;

import com.google.firebase.inappmessaging.internal.x;
import io.reactivex.functions.Action;

/** Kind 4: writes the value b into the in-app messaging impression store a. */
public final class CompositeAction implements Action {
    private final int kind;
    private final Object a;
    private final Object b;

    public CompositeAction(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        if (kind == 4) ((x.Store) a).write(b);
    }
}
