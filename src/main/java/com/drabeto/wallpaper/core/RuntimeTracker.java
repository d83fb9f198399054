package com.drabeto.wallpaper.core;

/**
 * How long the app has been in use: the time since its first run, as ServerClock tells it.
 * Setting it moves the first run, so the daily gifts and plays follow.
 */
public class RuntimeTracker {
    public static long getRuntime() {
        return ServerClock.getInstance().elapsedMillis();
    }

    public static void setRuntime(long runtime) {
        SharedPrefs.getInstance().putLong(ServerClock.KEY_FIRST_RUN, System.currentTimeMillis() - runtime);
    }
}
