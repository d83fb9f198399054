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
}
