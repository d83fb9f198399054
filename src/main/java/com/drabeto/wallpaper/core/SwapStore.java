package com.drabeto.wallpaper.core;

/**
 * Which double wallpapers the user has switched, so that their second image goes to the lock
 * screen; kept across restarts.
 */
public class SwapStore {

    public boolean isSwapped(int id) {
        return SharedPrefs.getInstance().getBoolean("swap_" + id, false);
    }

    public void toggle(int id) {
        SharedPrefs.getInstance().putBoolean("swap_" + id, !isSwapped(id));
    }
}
