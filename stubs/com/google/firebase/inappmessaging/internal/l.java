// Stands in for the in-app messaging SDK's developer listener manager: a runs the callbacks, c holds them.
package com.google.firebase.inappmessaging.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class l {
    public final Executor a;
    public final Map<Object, Object> c = new HashMap<>();

    public l(Executor executor) {
        a = executor;
    }
}
