// Stands in for the in-app messaging SDK's logging helper (o = debug, p = info, q = warning), merged under this name.
package androidx.constraintlayout.widget;

import android.util.Log;

public final class i_2 {
    private static final String TAG = "FIAM.Headless";

    public static void o(String message) {
        Log.d(TAG, message);
    }

    public static void p(String message) {
        Log.i(TAG, message);
    }

    public static void q(String message) {
        Log.w(TAG, message);
    }
}
