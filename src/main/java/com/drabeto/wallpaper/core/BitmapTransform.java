/*
 * Lets the app's transformations use its own BitmapPool interface instead of Glide's. transform
 * wraps Glide's pool in an adapter and passes it, with the app context, to the subclass's
 * transformBitmap, whose result Glide receives.
 */
package com.drabeto.wallpaper.core;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * A bitmap transformation for the image loader that works on the app's BitmapPool view of the
 * loader's pool.
 */
public abstract class BitmapTransform extends BitmapTransformation {

    public abstract Bitmap transformBitmap(@NonNull Context context, @NonNull BitmapPool pool,
                                           @NonNull Bitmap toTransform, int outWidth, int outHeight);

    @Override
    protected Bitmap transform(@NonNull com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool,
                               @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Each pool method forwards unchanged to Glide's pool, so bitmaps the subclass takes or
        // returns still come from and go back to the loader's shared pool.
        return transformBitmap(AdManager.getAppContext(), new BitmapPool() {
            @NonNull
            @Override
            public Bitmap get(int width, int height, Bitmap.Config config) {
                return pool.get(width, height, config);
            }

            @NonNull
            @Override
            public Bitmap getDirty(int width, int height, Bitmap.Config config) {
                return pool.getDirty(width, height, config);
            }

            @Override
            public void put(Bitmap bitmap) {
                pool.put(bitmap);
            }

            @Override
            public void clearMemory() {
                pool.clearMemory();
            }

            @Override
            public void trimMemory(int level) {
                pool.trimMemory(level);
            }
        }, toTransform, outWidth, outHeight);
    }

    /**
     * Copies the density so a resized result is scaled on screen the same way as its source.
     */
    public static void copyDensity(Bitmap source, Bitmap target) {
        target.setDensity(source.getDensity());
    }
}
