/*
 * Glide target that, once the bitmap is ready, sets it as the lock-screen wallpaper through
 * WallpaperManager, using the context of the given fragment.
 */
package com.drabeto.wallpaper.core;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class WallpaperBitmapTarget extends SimpleTarget<Bitmap> {
    public final WallpaperPreviewFragment source;

    public WallpaperBitmapTarget(WallpaperPreviewFragment source) {
        this.source = source;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onResourceReady(@NonNull Bitmap res, @Nullable Transition<? super Bitmap> transition) {
        try {
            WallpaperManager iWallPaperManager = WallpaperManager.getInstance(this.source.getContext());
            // A null crop hint uses the whole bitmap, and FLAG_LOCK applies the bitmap to the lock
            // screen only. This overload needs API 24, as the annotation states.
            iWallPaperManager.setBitmap(res, null, false, WallpaperManager.FLAG_LOCK);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
