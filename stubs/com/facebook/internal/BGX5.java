package com.facebook.internal;

/**
 * Stand-in for the Facebook SDK's settings loader and logger: the callback that receives a
 * loaded value, and the developer-error log.
 */
public class BGX5 {
    /**
     * Logs a developer error.
     */
    public static void c(String format, Object... args) {
        android.util.Log.w("FacebookSDK", String.format(format, args));
    }

    public interface n3MG {
        void a(String value);
    }
}
