/*
 * Contract for reusing bitmaps by size and config: get methods never return null, put returns
 * bitmaps, trim methods release them.
 */
package com.drabeto.wallpaper.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public interface BitmapPool {
    @NonNull
    Bitmap get(int width, int height, Bitmap.Config config);

    @NonNull
    Bitmap getDirty(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    void clearMemory();

    void trimMemory(int level);
}
