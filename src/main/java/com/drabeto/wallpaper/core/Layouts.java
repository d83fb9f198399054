/*
 * Constants for the two web-to-interstitial layout ids, copied from the generated resource class.
 */
package com.drabeto.wallpaper.core;

import com.drabeto.live.wallpaper.R;

public class Layouts {
    public static final int adv_web_to_interstitial2 = R.layout.adv_web_to_interstitial2;
    public static final int adv_web_to_interstitial = R.layout.adv_web_to_interstitial;
}
