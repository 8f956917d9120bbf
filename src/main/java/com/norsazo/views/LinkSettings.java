package com.norsazo.views;

import android.content.Context;
import app.shared.common.support.settings.site.SiteSettings;

/** The drawer's footer links from the market's settings; each is null when it is not set. */
public class LinkSettings extends SiteSettings {
    public LinkSettings(Context context) {
        super(context);
    }

    public String policyUrl() {
        return getPreferences().getString("policyUrl", null);
    }

    public String mailAddress() {
        return getPreferences().getString("mailAddress", null);
    }
}
