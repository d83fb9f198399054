package com.drabeto.wallpaper.core;

/**
 * The double wallpaper preview page: tab 2 opens it with the wallpaper's id.
 */
public class FancyActivity19 extends BaseMvpActivity<WallpaperPreviewPresenter, WallpaperPreviewFragment> {

    @Override
    public WallpaperPreviewPresenter createPresenter() {
        return new WallpaperPreviewPresenter(this);
    }

    @Override
    public WallpaperPreviewFragment createView() {
        return new WallpaperPreviewFragment(this);
    }
}
