package com.drabeto.wallpaper.core;

/**
 * Hears that an ad item was dismissed; does nothing unless overridden.
 */
public class AdListenerAdapter {
    public void onDismissed(AdItem item) {
    }
}
