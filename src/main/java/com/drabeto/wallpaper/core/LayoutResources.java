/*
 * Keeps the generated resource ids as constants, so ad code reaches these layouts through one
 * class.
 */
package com.drabeto.wallpaper.core;

import com.drabeto.live.wallpaper.R;

/**
 * Layouts of the ad module's pages.
 */
public class LayoutResources {
    public static final int adv_native_to_interstitial = R.layout.adv_native_to_interstitial;
    public static final int adv_banner_to_interstitial = R.layout.adv_banner_to_interstitial;
}
