package com.drabeto.wallpaper.core;

/**
 * The list's highlight animation runs only while no other animation is on and mode 0 is chosen.
 */
public class AnimationSettings {
    public static boolean enabled;
    public static int mode;
    /**
     * A trial of VIP: every wallpaper shows as free while it lasts.
     */
    public static boolean vipExperience;

    public static boolean isEnabled() {
        return enabled;
    }

    public static int getMode() {
        return mode;
    }

    public static boolean isVipExperience() {
        return vipExperience;
    }
}
