package kotlin.jvm.internal;

import android.content.Context;

/**
 * The app's text lookup: each text is a string resource named by its key. Kotlin may not declare
 * anything in kotlin.*, so this is Java.
 */
public final class TextLookup {
    private TextLookup() {
    }

    /** Returns the text stored under the key, or the key itself when there is no such text or no context. */
    public static String text(Context context, String key) {
        if (key == null) return "";
        if (context == null) return key;
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        return id == 0 ? key : context.getString(id);
    }
}
