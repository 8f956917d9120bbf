// Stands in for the in-app messaging SDK's rate limiter client: c caches the counters, b() starts a new counter.
package com.google.firebase.inappmessaging.internal;

import io.reactivex.Maybe;

public class o0 {
    public Maybe<n0> c = Maybe.empty();

    public n0.Counter b() {
        return new n0.Counter(0, System.currentTimeMillis());
    }
}
