package com.drabeto.wallpaper.core;

/**
 * Turns a payload string from the ad server into its bytes; the decoder's creator hands it in.
 */
public interface Codec {
    byte[] decode(String s);
}
