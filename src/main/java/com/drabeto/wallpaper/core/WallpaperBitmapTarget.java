package com.drabeto.wallpaper.core;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class WallpaperBitmapTarget extends BitmapTarget<Bitmap> {
    public final WallpaperPreviewFragment source;

    public WallpaperBitmapTarget(WallpaperPreviewFragment source) {
        this.source = source;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void setWallpaper(@NonNull Bitmap res, @Nullable ResourceTransition<? super Bitmap> transition) {
        try {
            WallpaperManager iWallPaperManager = WallpaperManager.getInstance(this.source.obtainContext());
            // This four-argument setBitmap needs API 24. A null crop hint uses the whole bitmap,
            // backup is off, and FLAG_LOCK changes only the lock screen.
            iWallPaperManager.setBitmap(res, null, false, WallpaperManager.FLAG_LOCK);
        } catch (Exception e) {
            // Failures are only printed here, and the caller gets no sign of them.
            e.printStackTrace();
        }
    }
}
