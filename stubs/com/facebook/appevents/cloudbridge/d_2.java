// Stands in for the Facebook SDK's conversions-API manager: a is its instance, b its log tag.
package com.facebook.appevents.cloudbridge;

public final class d_2 {
    public static final d_2 a = new d_2();
    public static final Object b = "AppEventsCAPIManager";
}
