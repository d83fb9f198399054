/*
 * Once the MoPub SDK finishes initialising, starts loading exactly one ad kind. The first non-null
 * of banner, interstitial and native loader is chosen, checked in that order.
 */
package com.drabeto.wallpaper.core;

import com.mopub.common.SdkInitializationListener;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.mopub.mobileads.dfp.adapters.MoPubAdapter;
import com.mopub.nativeads.MoPubNative;

public class MoPubInitListener implements SdkInitializationListener {
    public final MoPubAdapter adapter;
    public final MoPubView bannerView;
    public final MoPubInterstitial interstitialView;
    public final MoPubNative nativeAdLoader;

    public MoPubInitListener(MoPubAdapter adapter, final MoPubView bannerView, final MoPubInterstitial interstitialView, final MoPubNative nativeAdLoader) {
        this.adapter = adapter;
        this.bannerView = bannerView;
        this.interstitialView = interstitialView;
        this.nativeAdLoader = nativeAdLoader;
    }

    @Override
    public void onInitializationFinished() {
        MoPubLog.d("MoPub SDK initialized.");
        // Precedence matters: if both a banner and an interstitial are supplied, only the banner
        // loads.
        if (bannerView != null) {
            this.bannerView.loadAd();
        } else if (interstitialView != null) {
            this.interstitialView.load();
        } else if (nativeAdLoader != null) {
            // The native request uses the adapter's request parameters when they are set, and the
            // loader's default request otherwise.
            if (this.adapter.requestParameters != null) {
                nativeAdLoader.makeRequest(this.adapter.requestParameters);
            } else {
                nativeAdLoader.makeRequest();
            }
        }
    }
}
