package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.norsazo.utils.AppFeatureFlags;

/**
 * The app's share helper: shares a colour (type 0), a product (type 1) or a visualisation's colour
 * (type 2) as its name and a deep link into the app, "norsazo://colour/&lt;uid&gt;" or
 * "norsazo://product/&lt;id&gt;".
 */
public final class ShareHelper {
    private ShareHelper() {
    }

    /** Whether sharing is offered: the "deepLinkShareEnabled" setting, off when absent. */
    public static boolean isEnabled(Context context, int type) {
        AppFeatureFlags flags = new AppFeatureFlags(context);
        return flags.isAvailable() && flags.getPreferences().getBoolean("deepLinkShareEnabled", false);
    }

    public static void share(Activity activity, String id, String name, int type) {
        if (activity == null) return;
        String link = "norsazo://" + (type == 1 ? "product/" : "colour/") + id;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, name);
        intent.putExtra(Intent.EXTRA_TEXT, name + "\n" + link);
        activity.startActivity(Intent.createChooser(intent, name));
    }
}
