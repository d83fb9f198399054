package com.drabeto.wallpaper.core;

/**
 * The ad view of a list slot; refreshing it lays it out again.
 */
public class SceneAdapter extends NativeAdView implements Details {
    public SceneAdapter(AdManager manager) {
        super(manager);
    }

    @Override
    public void onRefresh() {
        requestLayout();
    }
}
