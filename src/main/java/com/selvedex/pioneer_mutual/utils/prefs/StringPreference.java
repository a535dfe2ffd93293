package com.selvedex.pioneer_mutual.utils.prefs;

import android.content.SharedPreferences;

/**
 * A String kept in SharedPreferences under one key.
 */
public class StringPreference {

    private final SharedPreferences preferences;
    private final String key;
    private final String defaultValue;

    public StringPreference(SharedPreferences preferences, String key, String defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public String get() {
        return preferences.getString(key, defaultValue);
    }

    public void set(String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** Writes at once (commit), for values read by another thread right after. */
    public void setNow(String value) {
        preferences.edit().putString(key, value).commit();
    }

    public void delete() {
        preferences.edit().remove(key).apply();
    }
}
