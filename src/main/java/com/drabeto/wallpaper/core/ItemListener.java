package com.drabeto.wallpaper.core;

/**
 * Hears which ad item the user was shown.
 */
public interface ItemListener {
    void onItemSelected(AdContent item);
}
