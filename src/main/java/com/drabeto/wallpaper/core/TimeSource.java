/*
 * Returns the current wall-clock time in milliseconds since the epoch.
 */
package com.drabeto.wallpaper.core;

public class TimeSource {
    public static long now() {
        return System.currentTimeMillis();
    }
}
