/*
 * Extends NativeAdHolder with every callback left empty, so lifecycle and ad events are ignored.
 * canStop always answers false and getDetails returns null, so callers must cope with null
 * details.
 */
package com.drabeto.wallpaper.core;

public class NoOpCallbacks extends NativeAdHolder {

  public NoOpCallbacks(AdManager context, AdPlacement slot) {
    super(context, slot);
  }

  @Override public void onStart(AdEvent adEvent) {

  }

  @Override public void onProgress(AdEvent adEvent, int progress) {

  }

  @Override public boolean canStop(boolean manmade) {
    return false;
  }

  @Override public void onFinish(AdEvent adEvent) {

  }

  @Override public void onCancel(AdEvent adEvent) {

  }

  @Override public void onError(AdEvent adEvent) {

  }

  @Override public void onSuccess(AdEvent adEvent) {

  }

  @Override public void onPause() {

  }

  @Override public void onResume() {

  }

  @Override public void onRetry(AdEvent adEvent) {

  }

  @Override public Details getDetails() {
    return null;
  }
}
