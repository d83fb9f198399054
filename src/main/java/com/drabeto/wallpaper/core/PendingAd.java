package com.drabeto.wallpaper.core;

/**
 * An ad that has loaded and waits to be shown.
 */
public class PendingAd {
}
