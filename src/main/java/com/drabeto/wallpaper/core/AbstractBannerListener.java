/*
 * Gives BannerListener a base whose banner event callback does nothing, so a subclass overrides
 * only the callbacks it needs.
 */
package com.drabeto.wallpaper.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

public abstract class AbstractBannerListener implements BannerListener {

    @Override
    public void onBannerEvent(@NonNull Context context,
                              @NonNull ImageLoader2 banner,
                              @NonNull Registry adError) {}
}
