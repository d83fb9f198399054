package com.mopub.mobileads;

/**
 * Stand-in for MoPub's rewarded-ad adapter type.
 */
public class CustomEventRewardedAd {
}
