/*
 * A Runnable that, when run, hands the given AdLoader a MoPubNetworkError with reason NO_FILL
 * through deliverError.
 */
package com.drabeto.wallpaper.core;

import com.mopub.network.AdLoader;
import com.mopub.network.MoPubNetworkError;

public class NoFillNotifier implements Runnable {

  public final AdLoader loader;

  public NoFillNotifier(AdLoader loader) {
    this.loader = loader;
  }

  @Override
  public void run() {
    loader.deliverError(new MoPubNetworkError(MoPubNetworkError.Reason.NO_FILL));
  }
}
