package com.drabeto.wallpaper.core;

import com.mopub.common.logging.MoPubLog;
import com.mopub.nativeads.MoPubCustomEventVideoNative;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.NativeImageHelper;

/**
 * Continues loading a MoPub video native ad once its images are cached, or reports the failure,
 * unless the ad was already invalidated.
 */
public class VideoNativeImageListener implements NativeImageHelper.ImageListener {
  public final MoPubCustomEventVideoNative.MoPubVideoNativeAd ad;

  public VideoNativeImageListener(MoPubCustomEventVideoNative.MoPubVideoNativeAd ad) {
    this.ad = ad;
  }

  @Override
  public void onImagesCached() {
    // Success is logged before the invalidation check, so it is logged even for an invalidated ad.
    MoPubLog.log(MoPubLog.AdapterLogEvent.LOAD_SUCCESS, MoPubCustomEventVideoNative.ADAPTER_NAME);

    if (this.ad.isInvalidated()) {
      return;
    }

    // The ad itself is passed as the listener for the VAST preparation result.
    this.ad.vastManager.prepareVastVideoConfiguration(this.ad.getVastVideo(), this.ad, null,
        this.ad.context);
  }

  @Override
  public void onImagesFailedToCache(NativeErrorCode errorCode) {
    // For an invalidated ad the failure is neither logged nor reported.
    if (this.ad.isInvalidated()) {
      return;
    }
    MoPubLog.log(MoPubLog.AdapterLogEvent.LOAD_FAILED, MoPubCustomEventVideoNative.ADAPTER_NAME,
        errorCode.getIntCode(), errorCode);

    this.ad.nativeListener.onNativeAdFailed(errorCode);
  }
}
