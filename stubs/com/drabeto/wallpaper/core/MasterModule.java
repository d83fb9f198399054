package com.drabeto.wallpaper.core;

import android.util.Log;

/**
 * Stand-in for the ad SDK's master module ("master_md"): its debug switch, and the reporter that
 * payload reports go to. No ad server takes the reports here, so they go to the log.
 */
public class MasterModule {
    public boolean debug;
    public final Reporter reporter = new Reporter();

    public boolean isDebug() {
        return debug;
    }

    public Reporter getReporter() {
        return reporter;
    }

    public static class Reporter {
        public void report(String report) {
            Log.i("MasterModule", report);
        }
    }
}
