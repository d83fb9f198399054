package com.drabeto.wallpaper.core;

/**
 * Forwards ad events to the ad holder and closes the activity when the ad is closed.
 */
public class AdEventForwarder extends AdEventListenerAdapter
{
	public final InterstitialAdActivity callback;
	public final AdSlotHolder adTarget;
	
	public AdEventForwarder(InterstitialAdActivity cb, NativeAdHolder holder) {
		callback = cb;
		adTarget = holder;
	}
	
	@Override
	public void onAdLoaded(AdContent ad) {
		// AdListenerBase is tested first, so a holder of both types gets only that call. Any other
		// holder type receives nothing.
		if (adTarget instanceof AdListenerBase) {
			AdListenerBase base = (AdListenerBase)adTarget;
			base.handleAdLoaded();
		} else if (adTarget instanceof NativeAdHolder) {
			NativeAdHolder native_ad = (NativeAdHolder)adTarget;
			native_ad.onAdShown(new AdEvent(native_ad.placement.getConfig().getAdInfo()));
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
			NativeAdHolder native_ad = (NativeAdHolder)adTarget;
			native_ad.onClosed(new AdEvent(native_ad.placement.getConfig().getAdInfo()));
		}
		// Runs even when no branch matched, so the activity closes for every closed ad.
		callback.closeActivity();
	}
}
