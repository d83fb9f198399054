package com.mopub.mobileads;

import android.content.Context;

import com.mopub.common.MoPubReward;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for MoPub's rewarded video manager: per ad unit, the reward, the adapter and the custom
 * data, and the customer id.
 */
public class MoPubRewardedVideoManager {

    public static class RewardedAdData {
        public final Map<String, MoPubReward> rewards = new HashMap<>();
        public final Map<String, CustomEventRewardedAd> adapters = new HashMap<>();
        public final Map<String, String> customData = new HashMap<>();
        public String customerId;

        public MoPubReward getMoPubReward(String adUnitId) {
            return rewards.get(adUnitId);
        }

        public CustomEventRewardedAd getCustomEvent(String adUnitId) {
            return adapters.get(adUnitId);
        }

        public String getCustomData(String adUnitId) {
            return customData.get(adUnitId);
        }

        public String getCustomerId() {
            return customerId;
        }
    }

    public static MoPubRewardedVideoManager instance;
    public final Context context;
    public final RewardedAdData data = new RewardedAdData();

    public MoPubRewardedVideoManager(Context context) {
        this.context = context;
    }
}
