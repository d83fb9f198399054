package com.drabeto.wallpaper.core;

import com.google.ads.mediation.MediationBannerAdapter;

/**
 * A listener for banner ads.
 */
@Deprecated
public interface BannerAdListener {

  /**
   * Called when an attempt to receive ad has failed.
   *
   * @param adapter The Banner MediationAdapter that failed when attempting to receive ad.
   * @param errorCode The {@link AdErrorCode} of why the ad failed.
   */
  public void onFailedToReceiveAd(MediationBannerAdapter<?, ?> adapter, AdErrorCode errorCode);
}
