package com.drabeto.wallpaper.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The applied wallpaper: its id, the resource version and the stored resource paths (joined
 * with '|').
 */
public class WallpaperSettings {
    public final SharedPreferences prefs;

    public WallpaperSettings(Context context) {
        prefs = context.getSharedPreferences("wallpaper_settings", Context.MODE_PRIVATE);
    }

    public int getVersion() {
        return prefs.getInt("version", 0);
    }

    public void setVersion(int version) {
        prefs.edit().putInt("version", version).apply();
    }

    public long getWallpaperId() {
        return prefs.getLong("wallpaper_id", 0);
    }

    public void setWallpaperId(long id) {
        prefs.edit().putLong("wallpaper_id", id).apply();
    }

    public void setPathData(String data) {
        prefs.edit().putString("paths", data).apply();
    }

    public ArrayList<String> getPaths() {
        String data = prefs.getString("paths", "");
        return TextUtils.isEmpty(data) ? new ArrayList<>()
                : new ArrayList<>(Arrays.asList(data.split("\\|")));
    }

    public void setPaths(ArrayList<String> paths) {
        setPathData(TextUtils.join("|", paths));
    }
}
