/*
 * Stores the distribution channel in shared preferences under KEY_CHANNEL, and reads return
 * "default" until one is written.
 */
package com.drabeto.wallpaper.core;

/**
 * The channel the app was distributed through, kept across restarts.
 */
public class ChannelManager {
    private static final ChannelManager INSTANCE = new ChannelManager();
    public static final String KEY_CHANNEL = "KEY_CHANNEL";

    public static ChannelManager getInstance() {
        return INSTANCE;
    }

    public String getChannel() {
        return SharedPrefs.getInstance().prefs.getString(KEY_CHANNEL, "default");
    }

    public void setChannel(String channel) {
        // apply() writes to disk asynchronously, but getChannel sees the new value at once.
        SharedPrefs.getInstance().prefs.edit().putString(KEY_CHANNEL, channel).apply();
    }
}
