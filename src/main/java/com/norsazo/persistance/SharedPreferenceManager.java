/*
 * Wraps one SharedPreferences file, opened by name and mode, with typed getters that return the
 * default for a missing key and setters that save one key at a time.
 */
package com.norsazo.persistance;

import android.content.Context;
import android.content.SharedPreferences;

/** One SharedPreferences file ("norsazo_preferences", "norsazo_configurations", ...) read and written by key. */
public class SharedPreferenceManager {
    private final SharedPreferences preferences;

    public SharedPreferenceManager(Context context, String name, int mode) {
        preferences = context.getSharedPreferences(name, mode);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void setString(String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so a read straight
        // after sees the value, but no write failure is reported.
        preferences.edit().putString(key, value).apply();
    }

    /**
     * A key stored with a different type makes these getters throw ClassCastException.
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void setInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
