/*
 * Native ad callback tied to a NativeAdHolder.Holder. On load, it stores the provider in that
 * holder and notifies AdEvent.AM_NATIVE, while start, failure and close are ignored.
 */
package com.drabeto.wallpaper.core;

public class NativeAdListener2 implements NativeAdCallback {
  public final NativeAdHolder.Holder parent;

  public NativeAdListener2(NativeAdHolder.Holder parent) {
    this.parent = parent;
  }

  @Override public void onAdLoaded(AdProvider provider) {
    NativeAdHolder holder = parent.holder;
    holder.adProvider = provider;
    NativeAdHolder.notifyEvent(holder, AdEvent.AM_NATIVE);
  }

  @Override public void onAdStarted
      (AdProvider holder) {
  }

  @Override public void onAdFailed(AdProvider provider, int code, String message) {
  }

  @Override public void onAdClosed(AdProvider provider) {
  }
}
