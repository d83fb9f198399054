/*
 * Shared native_banner name, kept in a non-final static field any code can reassign.
 */
package com.drabeto.wallpaper.core;

public class AdConstants {
    public static String nativeBannerName = "native_banner";
}
