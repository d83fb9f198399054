/*
 * Wraps one private preferences file named app_prefs. getInstance shares one instance and rebuilds
 * it when AdManager's app context changes, and each put writes with apply.
 */
package com.drabeto.wallpaper.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own preferences file, opened for the current app object.
 */
public class SharedPrefs {
    private static SharedPrefs instance;
    public final Context context;
    public final SharedPreferences prefs;

    public SharedPrefs(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static synchronized SharedPrefs getInstance() {
        // The check is by identity, so a different app context object gets a fresh instance bound
        // to it.
        if (instance == null || instance.context != AdManager.getAppContext()) {
            instance = new SharedPrefs(AdManager.getAppContext());
        }
        return instance;
    }

    public int getInt(String key, int def) {
        return prefs.getInt(key, def);
    }

    public void putInt(String key, int value) {
        // apply returns before the write reaches disk, but a later get in the same process already
        // sees the new value.
        prefs.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long def) {
        return prefs.getLong(key, def);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
