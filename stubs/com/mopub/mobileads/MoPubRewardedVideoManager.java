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

        public MoPubReward d(String adUnitId) {
            return rewards.get(adUnitId);
        }

        public CustomEventRewardedAd c(String adUnitId) {
            return adapters.get(adUnitId);
        }

        public String b(String adUnitId) {
            return customData.get(adUnitId);
        }

        public String b() {
            return customerId;
        }
    }

    public static MoPubRewardedVideoManager instance;
    public final Context context;
    public final RewardedAdData data = new RewardedAdData();

    public MoPubRewardedVideoManager(Context context) {
        this.context = context;
    }

    public static MoPubRewardedVideoManager a() {
        return instance;
    }

    public static Context b(MoPubRewardedVideoManager manager) {
        return manager.context;
    }

    public static RewardedAdData d(MoPubRewardedVideoManager manager) {
        return manager.data;
    }
}
