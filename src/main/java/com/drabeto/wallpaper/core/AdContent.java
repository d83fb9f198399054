package com.drabeto.wallpaper.core;

/**
 * The switches of one ad slot's feature: whether it is on, and its period in hours.
 */
public class AdContent {
    public boolean enabled;
    public float hours = 24;

    public boolean isEnabled() {
        return enabled;
    }

    public float getHours() {
        return hours;
    }
}
