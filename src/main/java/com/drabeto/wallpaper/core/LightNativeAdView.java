package com.drabeto.wallpaper.core;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Same native ad view, differing only in its light card layout.
 */
public class LightNativeAdView extends NativeAdView {
  public LightNativeAdView(@NonNull Context context) {
    super(context);
  }

  @Override
  public int getLayoutId() {
    return NativeAdLayouts.adv_fb_natvie_card_layout_light;
  }
}
