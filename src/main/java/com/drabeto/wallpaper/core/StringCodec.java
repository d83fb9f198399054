package com.drabeto.wallpaper.core;

/**
 * The app's encoded constants. No decoder is part of this build: a value stays as it is stored.
 */
public class StringCodec {
    public static String decode(String encoded) {
        return encoded;
    }
}
