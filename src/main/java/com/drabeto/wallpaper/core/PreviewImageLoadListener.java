/*
 * Glide target that applies a loaded bitmap as the system wallpaper once the load finishes, using
 * the fragment's context at that moment.
 */
package com.drabeto.wallpaper.core;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Sets the loaded image as the home-screen wallpaper; WallpaperBitmapTarget does the lock screen.
 */
public class PreviewImageLoadListener extends SimpleTarget<Bitmap> {
    public final WallpaperPreviewFragment source;

    public PreviewImageLoadListener(WallpaperPreviewFragment source) {
        this.source = source;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap res, @Nullable Transition<? super Bitmap> transition) {
        try {
            // Null crop uses the whole bitmap and false skips the backup copy; any failure is
            // printed and not passed on.
            WallpaperManager.getInstance(source.getContext()).setBitmap(res, null, false, WallpaperManager.FLAG_SYSTEM);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
