package com.mopub.common.logging;

import android.util.Log;

import java.util.Arrays;

/**
 * Stand-in for MoPub's logger: events go to the device log.
 */
public final class MoPubLog {
    public enum AdapterLogEvent {
        LOAD_SUCCESS, LOAD_FAILED, SHOW_ATTEMPTED, SHOW_SUCCESS, CLICKED
    }

    public enum SdkLogEvent {
        CUSTOM
    }

    /**
     * Always logs at debug here; MoPub drops messages below its set log level.
     */
    public static void d(String message) {
        Log.d("MoPub", message);
    }

    public static void log(AdapterLogEvent event, Object... args) {
        Log.d("MoPub", event + " " + Arrays.toString(args));
    }

    public static void log(SdkLogEvent event, Object... args) {
        Log.d("MoPub", event + " " + Arrays.toString(args));
    }
}
