// Stands in for an in-app messaging SDK lambda: kind 1 caches the impression list b in the impression store a.
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2;
import io.reactivex.Maybe;
import io.reactivex.functions.Action;

public final class o implements Action {
    private final int kind;
    private final Object a;
    private final Object b;

    public o(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((x) a).b = Maybe.just((b_2) b);
        }
    }
}
