/*
 * Collects optional Glide components and turns them into an ImageLoader2. Callers set any public
 * field or use the setters, then call build(), which fills each component still null with a Glide
 * default, wires the Engine from the memory cache, disk cache factory and executors, and passes
 * everything to ImageLoader2 with the options locked. build() writes its defaults back into these
 * fields, so a second build() on the same builder reuses the same engine, pools and caches.
 */
package com.drabeto.wallpaper.core;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.manager.ConnectivityMonitorFactory;
import com.bumptech.glide.manager.DefaultConnectivityMonitorFactory;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.request.RequestOptions;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ImageLoaderBuilder {

    public Engine engine;
    public BitmapPool bitmapPool;
    public MemoryCache memoryCache;
    public ArrayPool arrayPool;
    public GlideExecutor sourceExecutor;
    public GlideExecutor diskExecutor;
    public DiskCache.Factory diskCacheFactory;
    public MemorySizeCalculator memorySizeCalculator;
    public ConnectivityMonitorFactory connectivityMonitorFactory;
    public RequestOptions options;
    /**
     * False unless set; it reaches the Engine only when build() creates one.
     */
    public boolean isActiveResourceRetentionAllowed;
    public int logLevel;
    public GlideExecutor animationExecutor;
    public boolean isLoggingRequestOrigins;
    @Nullable
    public RequestManagerRetriever.RequestManagerFactory requestManagerFactory;
    /**
     * Final and non-null, starting empty; passed as is to ImageLoader2.
     */
    public final Map<Class<?>, Transcoder<?, ?>> transcoders;

    @Nullable
    public List<ResourceListener<Object>> defaultRequestListeners;
    public ImageLoaderBuilder() {
        transcoders = new ArrayMap<>();
        // Defaults to Log.INFO unless changed before build().
        logLevel = Log.INFO;
        // setOptions(null) is tolerated, because build() puts a fresh instance back.
        options = new RequestOptions();
    }

    @NonNull
    public ImageLoaderBuilder setOptions(@Nullable RequestOptions options) {
        this.options = options;
        return this;
    }

    /**
     * The factory of the request managers that the retriever hands out.
     */
    public void setRequestManagerFactory(@Nullable RequestManagerRetriever.RequestManagerFactory requestManagerFactory) {
        this.requestManagerFactory = requestManagerFactory;
    }

    @NonNull
    public ImageLoader2 build(@NonNull Context context) {
        // Each executor is made only when unset, so a caller can supply any one of them.
        if (sourceExecutor == null) {
            sourceExecutor = GlideExecutor.newSourceExecutor();
        }

        if (diskExecutor == null) {
            diskExecutor = GlideExecutor.newDiskCacheExecutor();
        }

        if (animationExecutor == null) {
            animationExecutor = GlideExecutor.newAnimationExecutor();
        }

        // The size calculator must exist before the pools below, since their sizes come from it.
        if (memorySizeCalculator == null) {
            memorySizeCalculator = new MemorySizeCalculator.Builder(context).build();
        }

        if (connectivityMonitorFactory == null) {
            connectivityMonitorFactory = new DefaultConnectivityMonitorFactory();
        }

        if (bitmapPool == null) {
            int size = memorySizeCalculator.getBitmapPoolSize();
            // A non-positive size selects BitmapPoolAdapter, which keeps nothing, instead of an LRU pool.
            if (size > 0) {
                bitmapPool = new LruBitmapPool(size);
            } else {
                bitmapPool = new BitmapPoolAdapter();
            }
        }

        // Like the bitmap pool, the memory cache and array pool take their sizes from the
        // calculator unless set.
        if (memoryCache == null) {
            memoryCache = new LruResourceCache(memorySizeCalculator.getMemoryCacheSize());
        }

        if (arrayPool == null) {
            arrayPool = new LruArrayPool(memorySizeCalculator.getArrayPoolSizeInBytes());
        }

        // Falls back to DiskImageCache's one-argument form, with its default name and size.
        if (diskCacheFactory == null) {
            diskCacheFactory = new DiskImageCache(context);
        }

        // A preset engine is used as is, so the cache and executor fields don't reach it;
        // otherwise it also gets a new unlimited source executor.
        if (this.engine == null) {
            this.engine = new Engine(memoryCache, diskCacheFactory, diskExecutor, sourceExecutor, GlideExecutor.newUnlimitedSourceExecutor(), animationExecutor, isActiveResourceRetentionAllowed);
        }

        if (options == null) {
            options = new RequestOptions();
        }

        if (defaultRequestListeners == null) {
            // Wrapped read-only so ImageLoader2 can't change it through this list; a second build
            // wraps the wrapper again.
            this.defaultRequestListeners = Collections.emptyList();
        } else {
            this.defaultRequestListeners = Collections.unmodifiableList(defaultRequestListeners);
        }

        RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever(requestManagerFactory);
        return new ImageLoader2(context, engine, arrayPool, bitmapPool, memoryCache, requestManagerRetriever, connectivityMonitorFactory, logLevel, options.lock(), transcoders, defaultRequestListeners, isLoggingRequestOrigins);
    }


}
