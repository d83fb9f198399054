/*
 * Persists a single long under a fixed key in its own private preferences file, read back with a
 * default of 0.
 */
package com.drabeto.wallpaper.core;

import android.content.Context;
import android.content.SharedPreferences;

public class LoggerCreateTimeStore extends PreferencesStore {

    public SharedPreferences prefs;

    public LoggerCreateTimeStore(Context context) {

        super(context);
        prefs = context.getSharedPreferences(
                "news_pref", Context.MODE_PRIVATE);
    }

    public void setCreateTime(long count) {

        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("logger_create_time", count);
        // The commit call writes synchronously before returning, so a following getCreateTime sees
        // the new value.
        editor.commit();
    }

    public long getCreateTime() {

        // A value of 0 means no time was ever stored.
        return prefs.getLong("logger_create_time", 0);
    }
}
