/*
 * When a native ad loads, tracks an event chosen by the holder's configured network code; fb, am,
 * am_new and mp each map to their own event.
 */
package com.drabeto.wallpaper.core;

public class NativeAdTypeHandler extends AdEventListenerAdapter {

    public final NativeAdHolder adHolder;

    public NativeAdTypeHandler(NativeAdHolder adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public void onAdLoaded(final AdContent adContent) {
        AdConfig config = this.adHolder.config;
        // Without a config nothing is tracked; network codes other than the four below are ignored
        // as well.
        if (config == null) {
            return;
        }

        switch (config.getNetwork()) {
            case "fb":
                this.adHolder.trackEvent(AdEvent.FB_NATIVE);
                break;
            case "am":
                this.adHolder.trackEvent(AdEvent.AM_NATIVE);
                break;
            case "am_new":
                this.adHolder.trackEvent(AdEvent.AM_NEW_NATIVE);
                break;
            case "mp":
                this.adHolder.trackEvent(AdEvent.MP_NATIVE);
                break;
        }
    }
}
