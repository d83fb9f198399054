package com.drabeto.wallpaper.core;

import com.google.android.gms.ads.AdListener;

/**
 * Reports native ad load failures and clicks to the owning {@link NativeAdHolder}.
 */
public class NativeAdListener extends AdListener {
  public final NativeAdHolder.Loader mOwner;

  public NativeAdListener(NativeAdHolder.Loader loader) {
    mOwner = loader;
  }

  @Override
  public void onAdFailedToLoad(int loadAdError) {
    super.onAdFailedToLoad(loadAdError);

    mOwner.holder.reportEvent(AdEvent.AM_NATIVE, loadAdError);
    NativeAdHolder.Loader.onLoadFinished(mOwner);

    if (!mOwner.hasMore()) {
      mOwner.holder.requestNext();
    }
  }

  @Override
  public void onAdLeftApplication() {
    super.onAdLeftApplication();

    mOwner.holder.reportEvent(AdEvent.AM_NATIVE);
  }
}
