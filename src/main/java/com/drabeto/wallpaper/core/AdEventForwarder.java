/*
 * Routes ad callbacks to the held target by its runtime type: an AdListenerBase target gets
 * handleAdLoaded or handleAdClosed, and otherwise a NativeAdHolder target gets onAdShown or
 * onClosed with a new AdEvent built from its placement's ad info. A target that is both types
 * takes the AdListenerBase branch. Failures are ignored, and only a close also calls closeActivity
 * on the stored activity.
 */
package com.drabeto.wallpaper.core;

/**
 * Forwards ad events to the ad holder and closes the activity when the ad is closed.
 */
public class AdEventForwarder extends AdEventListenerAdapter
{
	public final InterstitialAdActivity callback;
	public final AdSlotHolder adTarget;
	
	public AdEventForwarder(InterstitialAdActivity callback, NativeAdHolder holder) {
		this.callback = callback;
		adTarget = holder;
	}
	
	@Override
	public void onAdLoaded(AdContent ad) {
		if (adTarget instanceof AdListenerBase) {
			AdListenerBase base = (AdListenerBase)adTarget;
			base.handleAdLoaded();
		} else if (adTarget instanceof NativeAdHolder) {
			NativeAdHolder nativeAd = (NativeAdHolder)adTarget;
			nativeAd.onAdShown(new AdEvent(nativeAd.placement.getConfig().getAdInfo()));
		}
	}
	
	@Override
	public void onAdFailed(AdContent ad, int error) {
		
	}
	
	@Override
	public void onAdClosed(AdContent ad) {
		if (adTarget instanceof AdListenerBase) {
			AdListenerBase base = (AdListenerBase)adTarget;
			base.handleAdClosed();
		} else if (adTarget instanceof NativeAdHolder) {
			NativeAdHolder nativeAd = (NativeAdHolder)adTarget;
			nativeAd.onClosed(new AdEvent(nativeAd.placement.getConfig().getAdInfo()));
		}
		// Runs after the target dispatch, even when the target matches neither type.
		callback.closeActivity();
	}
}
