// Stands in for a Facebook SDK internal singleton (a).
package com.facebook.appevents.internal;

public final class d_2 {
    public static final d_2 a = new d_2();
}
