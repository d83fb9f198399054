/*
 * Formats milliseconds as hh:mm:ss; for example, 3725000 ms gives 01:02:05, and negative input
 * gives 00:00:00.
 */
package com.drabeto.wallpaper.core;

import java.util.Locale;

/**
 * A duration as hh:mm:ss.
 */
public class TimeFormatter {

    public static String format(long millis) {
        long seconds = Math.max(0, millis / 1000);
        // Hours do not wrap at 24, so 90000 seconds prints 25:00:00.
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
