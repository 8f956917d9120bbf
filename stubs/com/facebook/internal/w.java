// Stands in for the Facebook SDK's logger; d is its companion.
package com.facebook.internal;

public final class w {
    public static final w d = new w();
}
