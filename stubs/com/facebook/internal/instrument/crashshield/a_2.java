// Stands in for the Facebook SDK's crash shield: an object that threw is marked crashing (b() then answers true) and the throwable is kept from the app.
package com.facebook.internal.instrument.crashshield;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class a_2 {
    private static final Set<Object> crashing = Collections.newSetFromMap(new IdentityHashMap<>());

    public static boolean b(Object o) {
        return crashing.contains(o);
    }

    public static void a(Object o, Throwable e) {
        crashing.add(o);
    }
}
