package com.mopub.mobileads;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

/**
 * Stand-in for MoPub's reward-completion request: with no network linked, the request's address
 * is built and logged.
 */
public class RewardedVideoCompletionRequestHandler {
    public static String lastRequest;

    /**
     * Only builds, records and logs the address; MoPub's handler sends the completion request over
     * the network.
     */
    public static void makeRewardedVideoCompletionRequest(Context context, String url, String customerId,
            String rewardName, String rewardAmount, String className, String customData) {
        if (url == null) {
            return;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon()
                .appendQueryParameter("customer_id", customerId == null ? "" : customerId)
                .appendQueryParameter("rcn", rewardName).appendQueryParameter("rca", rewardAmount);
        if (className != null) {
            builder.appendQueryParameter("cec", className);
        }
        if (customData != null) {
            builder.appendQueryParameter("rcd", customData);
        }
        lastRequest = builder.build().toString();
        Log.d("MoPub", "reward completion " + lastRequest);
    }
}
