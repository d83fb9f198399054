package com.drabeto.wallpaper.core;

/**
 * The ad unit that a slot asks the network for.
 */
public class AdInfo {
    public final String unitId;

    public AdInfo(String unitId) {
        this.unitId = unitId;
    }
}
