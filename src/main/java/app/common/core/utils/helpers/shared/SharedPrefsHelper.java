/*
 * Reads one string value from a named preferences file, giving the default when the key is absent.
 */
package app.common.core.utils.helpers.shared;

import android.content.Context;

/** Reads one text from a preferences file. */
public final class SharedPrefsHelper {
    private SharedPrefsHelper() {
    }

    public static String getString(Context context, String file, int mode, String key, String defaultValue) {
        return context.getSharedPreferences(file, mode).getString(key, defaultValue);
    }
}
