package com.drabeto.wallpaper.core;

/**
 * Paces a slot's requests: a unit is valid for a new request once the previous one is released.
 */
public class AdLoader {
    public AdInfo active;

    public boolean isValid(AdInfo info) {
        if (active != null) {
            return false;
        }
        active = info;
        return true;
    }

    public void release() {
        active = null;
    }
}
