/*
 * Holds two string keys, each computed once by StringCodec.decode when the class initializes.
 */
package com.drabeto.wallpaper.core;

public class KeyConstants {

    public static final String KEY_A = StringCodec.decode("efc7d3e1");
    public static final String KEY_B = StringCodec.decode("ebbdca06");

}
