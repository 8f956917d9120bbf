// Stands in for the Facebook SDK's settings: b() is the application id (none is configured), i() tells whether a logging behaviour is on (none is).
package com.facebook;

public final class n {
    public static String applicationId;

    public static String b() {
        return applicationId;
    }

    public static boolean i(v behavior) {
        return false;
    }
}
