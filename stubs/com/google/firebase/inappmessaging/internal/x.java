// Stands in for the in-app messaging SDK's impression store: a is the storage, b the cached impression list.
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2;
import io.reactivex.Maybe;

public class x {
    public final Store a = new Store();
    public Maybe<b_2> b = Maybe.empty();

    public static final class Store {
        public Object value;

        public void write(Object value) {
            this.value = value;
        }
    }
}
