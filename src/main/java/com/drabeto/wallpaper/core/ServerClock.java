/*
 * Measures time since the first run stored in shared preferences. The first call stores the
 * current time and returns 0, and later calls subtract the stored time from the current clock.
 */
package com.drabeto.wallpaper.core;

/**
 * Time since the app first ran, kept across restarts.
 */
public class ServerClock {
    public static final String KEY_FIRST_RUN = "KEY_FIRST_RUN_TIME";
    private static final ServerClock INSTANCE = new ServerClock();

    public static ServerClock getInstance() {
        return INSTANCE;
    }

    public long elapsedMillis() {
        SharedPrefs prefs = SharedPrefs.getInstance();
        long firstRun = prefs.getLong(KEY_FIRST_RUN, 0);
        long now = System.currentTimeMillis();
        // A stored 0 means that no first run has been recorded yet.
        if (firstRun == 0) {
            prefs.putLong(KEY_FIRST_RUN, now);
            return 0;
        }
        return now - firstRun;
    }
}
