// Stands in for an in-app messaging SDK lambda merged under this name (kind 16): caches updated rate-limit counters in the client.
package com.adyen.checkout.bacs;

import com.google.firebase.inappmessaging.internal.n0;
import com.google.firebase.inappmessaging.internal.o0;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class j implements Function<Object, Completable>, Consumer<Object> {
    private final o0 client;
    private final int kind;

    public j(Object client, int kind) {
        this.client = (o0) client;
        this.kind = kind;
    }

    @Override
    public void accept(Object limits) {
        client.c = Maybe.just((n0) limits);
    }

    @Override
    public Completable apply(Object limits) {
        accept(limits);
        return Completable.complete();
    }
}
