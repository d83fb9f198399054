package com.drabeto.wallpaper.core;

/**
 * One event of an ad: the unit it came from.
 */
public class AdEvent {
    public final AdInfo info;

    public AdEvent(AdInfo info) {
        this.info = info;
    }

    @Override
    public String toString() {
        return info == null ? "" : info.unitId;
    }
}
