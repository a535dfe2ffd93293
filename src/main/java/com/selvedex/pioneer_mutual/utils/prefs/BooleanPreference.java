/*
 * Keeps one boolean under a fixed key in a SharedPreferences store, reading it with a default and
 * saving it in the background.
 */
package com.selvedex.pioneer_mutual.utils.prefs;

import android.content.SharedPreferences;

/**
 * A boolean kept in SharedPreferences under one key.
 */
public class BooleanPreference {

    private final SharedPreferences preferences;
    private final String key;
    private final boolean defaultValue;

    public BooleanPreference(SharedPreferences preferences, String key, boolean defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public boolean get() {
        // Returns defaultValue while the key is absent; a non-boolean value stored under the key
        // makes getBoolean throw ClassCastException.
        return preferences.getBoolean(key, defaultValue);
    }

    public void set(boolean value) {
        // apply updates the in-memory copy at once and writes to disk later, so a get right after
        // already sees the new value.
        preferences.edit().putBoolean(key, value).apply();
    }
}
