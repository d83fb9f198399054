package com.drabeto.wallpaper.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.drabeto.live.wallpaper.R;

/**
 * NativeAdView variant that differs only in returning the light card layout from getLayoutId.
 */
public class LightNativeAdView extends NativeAdView {
  public LightNativeAdView(@NonNull Context context) {
    super(context);
  }

  @Override
  public int getLayoutId() {
    return R.layout.adv_fb_natvie_card_layout_light;
  }
}
