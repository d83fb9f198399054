package com.google.adn;

import android.view.View;

/**
 * Stand-in for the ad network's custom-event banner of Google Mobile Ads mediation (not served
 * here): it holds the banner's view.
 */
public class AdnCustomEventBanner {
    public View adview;
}
