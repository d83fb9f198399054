package com.facebook.internal;

/**
 * Stand-in for the Facebook SDK's utility: the callback that receives a cached Graph answer or
 * its error, and the debug log.
 */
public class Utility {
    /**
     * Logs a debug message.
     */
    public static void logd(String format, Object... args) {
        android.util.Log.w("FacebookSDK", String.format(format, args));
    }

    public interface GraphMeRequestWithCacheCallback {
        void onSuccess(String value);

        void onFailure(String errorMessage);
    }
}
