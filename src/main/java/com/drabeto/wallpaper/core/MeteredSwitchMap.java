package com.drabeto.wallpaper.core;

/**
 * Maps {@link NetworkPolicy.NetworkType} ordinals to switch case labels.
 */
public class MeteredSwitchMap {
    public static final int[] SWITCH_MAP_NETWORK_TYPE = new int[NetworkPolicy.NetworkType.values().length];

    static {
        try {
            SWITCH_MAP_NETWORK_TYPE[NetworkPolicy.NetworkType.METERED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
