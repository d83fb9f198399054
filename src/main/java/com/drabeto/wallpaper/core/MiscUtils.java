package com.drabeto.wallpaper.core;

/**
 * Path length arithmetic for trimming.
 */
public class MiscUtils {
    /**
     * Brings a position back into 0..length, counting from the start for values past either end.
     */
    public static float wrap(float value, float length) {
        return value - length * (float) Math.floor(value / length);
    }
}
