package com.drabeto.wallpaper.core;

import android.widget.TextView;

import com.drabeto.live.wallpaper.R;

/**
 * Stand-in for the ad networks (no ad SDK can be had here): every request is answered at once,
 * through the holder's own callbacks, with a plain placeholder ad built from the holder's static
 * layout.
 */
public class AdNetwork {

    public static boolean request(NativeAdHolder holder, AdInfo info) {
        NativeAdView view = holder.createSource();
        view.inflate(holder.getStaticLayoutId());
        TextView title = view.findViewById(R.id.ad_title);
        if (title != null) {
            title.setText(info.unitId);
        }
        holder.onNetworkLoaded(info, view, new NetworkAdContent());
        return true;
    }

    /**
     * A reward ad is always at hand: the slot hears at once that it is ready.
     */
    public static boolean requestReward(RewardTask task, AdInfo info) {
        task.onLoaded(info);
        return true;
    }

    /**
     * The placeholder reward ad plays through: the slot hears its reward, then its closing.
     */
    public static void showReward(RewardTask task) {
        task.onRewarded();
        task.onAdClosed(new AdEvent(task.ad));
    }
}
