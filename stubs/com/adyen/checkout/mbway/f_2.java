// Stands in for an in-app messaging SDK lambda merged under this name (kind 5): counts one more use of the limiter in the stored counters.
package com.adyen.checkout.mbway;

import com.google.firebase.inappmessaging.internal.n0;
import com.google.firebase.inappmessaging.model.m;
import io.reactivex.functions.Function;

public final class f_2 implements Function<Object, Object> {
    private final int kind;
    private final n0 limits;
    private final m limit;

    public f_2(int kind, Object limits, Object limit) {
        this.kind = kind;
        this.limits = (n0) limits;
        this.limit = (m) limit;
    }

    @Override
    public Object apply(Object counter) {
        n0.Counter current = (n0.Counter) counter;
        n0 updated = new n0();
        updated.counters.putAll(limits.counters);
        updated.counters.put(limit.b(), new n0.Counter(current.value + 1, current.startTime));
        return updated;
    }
}
