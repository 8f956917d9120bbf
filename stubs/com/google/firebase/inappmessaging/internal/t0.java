// Stands in for the in-app messaging SDK's test-device helper: a stores flags, b = test device, c = fresh install, d = fetch count.
package com.google.firebase.inappmessaging.internal;

import android.content.SharedPreferences;

public class t0 {
    public final Prefs a;
    public boolean b;
    public boolean c;
    public int d;

    public t0(SharedPreferences preferences) {
        a = new Prefs(preferences);
        b = preferences.getBoolean("test_device", false);
        c = preferences.getBoolean("fresh_install", true);
    }

    public static final class Prefs {
        private final SharedPreferences preferences;

        Prefs(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public void b(String key, boolean value) {
            preferences.edit().putBoolean(key, value).apply();
        }
    }
}
