/*
 * Forwards AdMob native ad callbacks to the owning loader's holder: failures are reported with
 * their error code, and leaving the app is reported without one.
 */
package com.drabeto.wallpaper.core;

import com.google.android.gms.ads.AdListener;

/**
 * Reports native ad load failures and clicks to the owning {@link NativeAdHolder}.
 */
public class NativeAdListener extends AdListener {
  public final NativeAdHolder.Loader owner;

  public NativeAdListener(NativeAdHolder.Loader loader) {
    owner = loader;
  }

  @Override
  public void onAdFailedToLoad(int loadAdError) {
    super.onAdFailedToLoad(loadAdError);

    owner.holder.reportEvent(AdEvent.AM_NATIVE, loadAdError);
    // The loader is marked finished first. The holder is asked to request the next ad only if the
    // loader then reports nothing more pending.
    NativeAdHolder.Loader.onLoadFinished(owner);

    if (!owner.hasMore()) {
      owner.holder.requestNext();
    }
  }

  @Override
  public void onAdLeftApplication() {
    super.onAdLeftApplication();

    owner.holder.reportEvent(AdEvent.AM_NATIVE);
  }
}
