/*
 * Stores the applied wallpaper's state in the private "wallpaper_settings" preferences and keeps
 * the resource folder at files/wallpapers. Every setter commits with apply, so a value reads back
 * at once while the disk write happens later. Per-wallpaper values use the id as a key suffix, so
 * each wallpaper keeps its own offset, dt and gyo.
 */
package com.drabeto.wallpaper.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The applied wallpaper: its id, the resource version and the stored resource paths (joined
 * with '|').
 */
public class WallpaperSettings {
    public final SharedPreferences prefs;
    public final File root;

    public WallpaperSettings(Context context) {
        prefs = context.getSharedPreferences("wallpaper_settings", Context.MODE_PRIVATE);
        root = new File(context.getFilesDir(), "wallpapers");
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
        // A missing or empty value gives an empty list; splitting "" would give a list holding one
        // empty string. A path that contains '|' would come back as two entries.
        return TextUtils.isEmpty(data) ? new ArrayList<>()
                : new ArrayList<>(Arrays.asList(data.split("\\|")));
    }

    public void setPaths(ArrayList<String> paths) {
        setPathData(TextUtils.join("|", paths));
    }

    public void setOffset(long id, int offset) {
        // For id 42 the key is "offset_42"; dt and gyo follow the same pattern.
        prefs.edit().putInt("offset_" + id, offset).apply();
    }

    public void setDt(long id, float dt) {
        prefs.edit().putFloat("dt_" + id, dt).apply();
    }

    public void setGyo(long id, float gyo) {
        prefs.edit().putFloat("gyo_" + id, gyo).apply();
    }

    /**
     * The folder of the unpacked wallpaper resources, ending in a separator.
     */
    public String getRootPath() {
        // The folder is created on every call if it is missing; a failure to create it is not
        // reported here.
        root.mkdirs();
        return root.getPath() + File.separator;
    }

    public String[] getDirectories() {
        return new String[]{getRootPath()};
    }

    /**
     * The file that a wallpaper's download is written to, made empty and ready; null when it
     * can't be made.
     */
    public String resolveUrl(long id) {
        // For id 42 the file is "42.wp" in the resource folder.
        File file = new File(getRootPath(), id + ".wp");
        try {
            // createNewFile does nothing when the file already exists, and its path is still
            // returned; an IOException, such as an unwritable folder, gives null.
            file.createNewFile();
            return file.getPath();
        } catch (IOException e) {
            return null;
        }
    }
}
