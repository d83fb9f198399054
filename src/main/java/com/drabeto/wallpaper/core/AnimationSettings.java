package com.drabeto.wallpaper.core;

/**
 * The list's highlight animation runs only while no other animation is on and mode 0 is chosen.
 */
public class AnimationSettings {
    public static boolean enabled;
    public static int mode;

    public static boolean isEnabled() {
        return enabled;
    }

    public static int getMode() {
        return mode;
    }
}
