package com.drabeto.wallpaper.core;

/**
 * A named decode setting with the value used when none is given.
 */
public class DecodeOption<T> {
    public final String key;
    public final T defaultValue;

    public DecodeOption(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static <T> DecodeOption<T> create(String key, T defaultValue) {
        return new DecodeOption<>(key, defaultValue);
    }
}
