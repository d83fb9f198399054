package com.drabeto.wallpaper.core;

/**
 * The 3D wallpaper preview page: opened from tabs 0 and 1 and from the "wallpaper downloaded"
 * notification, with the wallpaper's id and where it came from.
 */
public class FancyActivity13 extends BaseMvpActivity<WallpaperPreviewPresenter2, WallpaperPreviewFragment2> {

    @Override
    public WallpaperPreviewPresenter2 createPresenter() {
        return new WallpaperPreviewPresenter2(this);
    }

    @Override
    public WallpaperPreviewFragment2 createView() {
        return new WallpaperPreviewFragment2(this);
    }
}
