/*
 * Adapts AdEventListener callbacks to an AdListenerBase, dropping the AdContent argument so the
 * target only learns whether an ad loaded or failed.
 */
package com.drabeto.wallpaper.core;

public class ForwardingListener implements AdEventListener{
    public final AdListenerBase target;

    public ForwardingListener(AdListenerBase baseAdItem) {
        this.target = baseAdItem;
    }

    @Override
    public void onAdLoaded(AdContent place) {
        target.onAdLoaded();
    }

    @Override
    public void onAdFailed(AdContent place) {
        target.onAdFailed();
    }
}
