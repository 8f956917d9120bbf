// Stands in for the AR library's install check: AR is unsupported here, so the app takes its camera path.
package com.google.ar.core;

import android.content.Context;

public class ArCoreApk {
    private static final ArCoreApk INSTANCE = new ArCoreApk();

    public static ArCoreApk getInstance() {
        return INSTANCE;
    }

    public Availability checkAvailability(Context context) {
        return Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE;
    }

    public enum Availability { UNSUPPORTED_DEVICE_NOT_CAPABLE, SUPPORTED_INSTALLED }
}
