package com.drabeto.wallpaper.core;

import android.content.Context;

import com.bumptech.glide.Registry;

/**
 * A library part that adds its loaders to the image loader's registry.
 */
public interface BannerListener {
    void onBannerEvent(Context context, ImageLoader2 banner, Registry adError);
}
