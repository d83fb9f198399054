package com.drabeto.wallpaper.core;

import com.drabeto.live.wallpaper.R;

/**
 * Views of the ad networks' layouts.
 */
public class AdSdkViews {
    public static final int ad_mopub_banner_view = R.id.ad_mopub_banner_view;
}
