// Stands in for the consent SDK's log helper: e(message, error, priority, tag).
package a.a.a.a.a.c;

import android.util.Log;

public final class p {
    public static void e(String message, Throwable error, int priority, String tag) {
        Log.println(priority, tag, message + error);
    }
}
