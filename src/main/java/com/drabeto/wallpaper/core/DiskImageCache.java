/*
 * Glide disk cache factory that keeps its cache in a DiskCacheDirectory for the given name and
 * size limit; the one-argument form supplies defaults.
 */
package com.drabeto.wallpaper.core;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

public final class DiskImageCache extends DiskLruCacheFactory {

    public DiskImageCache(Context context) {
        this(context, "image_manager_disk_cache", 262144000L);
    }

    public DiskImageCache(Context context, String cacheName, long maxSize) {
        super(new DiskCacheDirectory(context, cacheName), maxSize);
    }
}
