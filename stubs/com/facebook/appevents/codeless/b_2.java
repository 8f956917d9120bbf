// Stands in for the Facebook SDK's codeless-events manager: a is its instance, f whether codeless events are on.
package com.facebook.appevents.codeless;

import java.util.concurrent.atomic.AtomicBoolean;

public final class b_2 {
    public static final b_2 a = new b_2();
    public static final AtomicBoolean f = new AtomicBoolean(false);
}
