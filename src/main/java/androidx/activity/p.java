package androidx.activity;

import android.os.Bundle;
import android.os.Environment;
import com.norsazo.analytics.AnalyticsTracker;
import java.util.Locale;

/**
 * App helpers kept under the name their callers use: the category/action/label event and the
 * storage folder of the app's data files.
 */
public final class p {
    private p() {
    }

    /** Logs an event named after its category ("Screen View" gives "screen_view") with its action and label. */
    public static void x(String category, String action, String label) {
        Bundle params = new Bundle();
        params.putString("action", action);
        params.putString("label", label);
        AnalyticsTracker.getInstance().logEvent(params, category.toLowerCase(Locale.ROOT).replace(' ', '_'));
    }

    /** The folder, ending in '/', where the app keeps its downloaded data files: its files directory. */
    public static String p(String packageName) {
        return Environment.getDataDirectory().getPath() + "/data/" + packageName + "/files/";
    }
}
