package com.drabeto.wallpaper.core;

/**
 * One event of an ad: the unit it came from.
 */
public class AdEvent {
    public final AdInfo info;
    /**
     * Native ads counted by the network they came from.
     */
    public static final AdEvent FB_NATIVE = new AdEvent(new AdInfo("fb_native"));
    public static final AdEvent AM_NATIVE = new AdEvent(new AdInfo("am_native"));
    public static final AdEvent AM_NEW_NATIVE = new AdEvent(new AdInfo("am_new_native"));
    public static final AdEvent MP_NATIVE = new AdEvent(new AdInfo("mp_native"));
    public static final AdEvent AM_INTERSTITIAL = new AdEvent(new AdInfo("am_interstitial"));

    public AdEvent(AdInfo info) {
        this.info = info;
    }

    @Override
    public String toString() {
        return info == null ? "" : info.unitId;
    }
}
