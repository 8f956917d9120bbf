package com.norsazo.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Which features show: flags read from the app's settings, the "norsazo_configurations"
 * preferences. A flag that is not set is off. {@link #instance} is the last flags object made with
 * a context.
 */
public class AppFeatureFlags {
    public static AppFeatureFlags instance;
    private final SharedPreferences preferences;

    public AppFeatureFlags(Context context) {
        preferences = context == null ? null : context.getSharedPreferences("norsazo_configurations", Context.MODE_PRIVATE);
        if (context != null) instance = this;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    /** Whether the settings can be read (a context was given). */
    public boolean isAvailable() {
        return preferences != null;
    }

    private boolean flag(String key) {
        return preferences != null && preferences.getBoolean(key, false);
    }

    /** Feature-usage tracking. */
    public boolean isEnabled() {
        return flag("featureTrackingEnabled");
    }

    public boolean isLorroviaEnabled() {
        return flag("lorroviaEnabled");
    }

    public boolean isFeedbackEnabled() {
        return flag("feedbackEnabled");
    }

    public boolean isConsentEnabled() {
        return flag("consentEnabled");
    }

    public boolean isNewsletterEnabled() {
        return flag("newsletterEnabled");
    }

    public boolean isHelpCenterEnabled() {
        return flag("helpCenterEnabled");
    }

    public boolean isStoreSearchEnabled() {
        return flag("storeSearchEnabled");
    }

    public boolean isEcommerceEnabled() {
        return flag("ecommerceEnabled");
    }

    public boolean isColourFinderEnabled() {
        return flag("colourFinderEnabled");
    }
}
