// Stands in for the crash reporter's logger (to the Android log).
package app.crash.reporting.support.common.logging;

import android.util.Log;

public final class Logger {
    public static final Logger INSTANCE = new Logger();
    private static final String TAG = "FirebaseCrashlytics";

    public void debug(String message) {
        Log.d(TAG, message);
    }

    public void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
