package com.drabeto.wallpaper.core;

/**
 * What the ad network sent with an ad.
 */
public class AdConfig {
}
