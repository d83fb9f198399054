package com.drabeto.wallpaper.core;

/**
 * Hears that a house ad was opened.
 */
public interface LinkItemListener {
    void onItemClicked(BaseLinkItem item);
}
