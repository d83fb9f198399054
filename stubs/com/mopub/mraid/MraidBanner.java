package com.mopub.mraid;

import com.mopub.common.ExternalViewabilitySessionManager;
import com.mopub.mobileads.CustomEventBanner;

/**
 * Stand-in for MoPub's MRAID banner: its listener, its viewability session and whether it came
 * from a direct bid.
 */
public class MraidBanner {
    public static final String ADAPTER_NAME = "MraidBanner";

    public CustomEventBanner.CustomEventBannerListener bannerListener;
    public ExternalViewabilitySessionManager viewabilityManager;
    public boolean directBid;

    public static CustomEventBanner.CustomEventBannerListener a(MraidBanner banner) {
        return banner.bannerListener;
    }

    public static void a(MraidBanner banner, ExternalViewabilitySessionManager manager) {
        banner.viewabilityManager = manager;
    }

    public static ExternalViewabilitySessionManager b(MraidBanner banner) {
        return banner.viewabilityManager;
    }

    public static boolean c(MraidBanner banner) {
        return banner.directBid;
    }
}
