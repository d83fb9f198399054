/*
 * Gives Glide's disk LRU cache its folder, which is a named subfolder of the app's cache directory
 * or that directory itself.
 */
package com.drabeto.wallpaper.core;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

import java.io.File;

/**
 * The image cache's folder inside the app's cache folder.
 */
public class DiskCacheDirectory implements DiskLruCacheFactory.CacheDirectoryGetter {
    public final Context context;
    public final String name;

    public DiskCacheDirectory(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    @Override
    public File getCacheDirectory() {
        File cacheDirectory = context.getCacheDir();
        // If there is no cache directory, this returns null. A null name uses the cache directory
        // as is, and a name such as "img" gives cacheDir/img.
        return cacheDirectory == null ? null : name == null ? cacheDirectory : new File(cacheDirectory, name);
    }
}
