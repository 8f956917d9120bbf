package app.shared.common.support.settings.site;

import android.content.Context;
import com.norsazo.utils.AppFeatureFlags;

/** The market's web links, from the app's settings. */
public class SiteSettings extends AppFeatureFlags {
    public SiteSettings(Context context) {
        super(context);
    }

    /** The market's web site, "siteLink"; null when it is not set. */
    public String siteLink() {
        return getPreferences().getString("siteLink", null);
    }
}
