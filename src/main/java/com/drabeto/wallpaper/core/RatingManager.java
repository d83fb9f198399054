package com.drabeto.wallpaper.core;

/**
 * Remembers whether the user has rated the app.
 */
public class RatingManager {
    public static final String KEY_RATED = "KEY_RATED";

    public boolean isRated() {
        return SharedPrefs.getInstance().getBoolean(KEY_RATED, false);
    }

    public void setRated(boolean rated) {
        SharedPrefs.getInstance().putBoolean(KEY_RATED, rated);
    }
}
