package com.mopub.mobileads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for MoPub's conversion tracker: where it remembers that the install was reported.
 */
public class MoPubConversionTracker {
    public final SharedPreferences prefs;
    public final String packageName;

    public MoPubConversionTracker(Context context) {
        prefs = context.getSharedPreferences("mopubSettings", Context.MODE_PRIVATE);
        packageName = context.getPackageName();
    }

    public static String a(MoPubConversionTracker tracker) {
        return tracker.packageName + " wantToTrack";
    }

    public static String b(MoPubConversionTracker tracker) {
        return tracker.packageName + " tracked";
    }

    public static SharedPreferences c(MoPubConversionTracker tracker) {
        return tracker.prefs;
    }
}
