package com.drabeto.wallpaper.core;

/**
 * Something that can refresh what it shows.
 */
public interface Details {
    void onRefresh();

    /**
     * The view whose content an overlay keeps clear of the navigation bar; the view itself unless
     * it says otherwise.
     */
    default android.view.View getMainView() {
        return (android.view.View) this;
    }
}
