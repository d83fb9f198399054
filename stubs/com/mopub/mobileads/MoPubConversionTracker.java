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

    public String getWantToTrackKey() {
        return packageName + " wantToTrack";
    }

    public String getIsTrackedKey() {
        return packageName + " tracked";
    }
}
