/*
 * Sends a rewarded video completion request for one ad unit. It reads the reward, custom event and
 * custom data stored for that unit in the shared rewarded video manager, fills in defaults where
 * they are missing, and passes everything with the manager's context to the request handler.
 */
package com.drabeto.wallpaper.core;

import com.mopub.common.MoPubReward;
import com.mopub.mobileads.CustomEventRewardedAd;
import com.mopub.mobileads.MoPubRewardedVideoManager;
import com.mopub.mobileads.RewardedVideoCompletionRequestHandler;

public final class RewardCompletionTask implements Runnable {
    public final String adUnitId;
    public final String customerId;

    public RewardCompletionTask(final String adUnitId, final String customerId) {
        this.adUnitId = adUnitId;
        this.customerId = customerId;
    }

    @Override
    public void run() {
        final MoPubReward reward = MoPubRewardedVideoManager.instance.data.getMoPubReward(adUnitId);
        // With no reward stored, the label falls back to the empty string and the amount to "0".
        final String rewardLabel = reward == null ? "" : reward.getLabel();
        final String rewardAmount = reward == null ? Integer.toString(0) : Integer.toString(reward.getAmount());

        String customEventClassName = null;
        final CustomEventRewardedAd customEventRewardedAd =
                MoPubRewardedVideoManager.instance.data.getCustomEvent(adUnitId);
        // The class name stays null when no custom event is registered for the unit.
        if (customEventRewardedAd != null && customEventRewardedAd.getClass() != null) {
            customEventClassName = customEventRewardedAd.getClass().getName();
        }

        final String customData = MoPubRewardedVideoManager.instance.data.getCustomData(adUnitId);
        // Two customer ids are sent: the one given to this task and the one held in the manager's
        // data.
        RewardedVideoCompletionRequestHandler.makeRewardedVideoCompletionRequest(
                MoPubRewardedVideoManager.instance.context,
                customerId,
                MoPubRewardedVideoManager.instance.data.getCustomerId(),
                rewardLabel,
                rewardAmount,
                customEventClassName,
                customData);
    }
}
