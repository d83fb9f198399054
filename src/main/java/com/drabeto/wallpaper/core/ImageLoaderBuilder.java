package com.drabeto.wallpaper.core;

import android.content.Context;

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

/**
 * build() fills every null field with a default and keeps the ones already set. It writes those
 * defaults back into this builder, so a second build reuses the same instances.
 */
public final class ImageLoaderBuilder {

    public Engine engine;
    public BitmapPool memoryCache;
    public MemoryCache bitmapPool;
    public ArrayPool arrayPool;
    public GlideExecutor sourceExecutor;
    public GlideExecutor diskExecutor;
    public DiskCache.Factory memorySizeCalculator;
    public MemorySizeCalculator calculator;
    public ConnectivityMonitorFactory requestFactory;
    public RequestOptions options;
    public boolean isActiveResource;
    public int threadCount;
    public GlideExecutor animationExecutor;
    public boolean isLoggingRequestOrigins;
    @Nullable
    public RequestManagerRetriever.RequestManagerFactory requestListener;
    public final Map<Class<?>, Transcoder<?, ?>> transcoders;

    @Nullable
    public List<ResourceListener<Object>> defaultRequestListeners;
    public ImageLoaderBuilder() {
        transcoders = new ArrayMap<>();
        // Defaults to 4 unless changed before build().
        threadCount = 4;
        options = new RequestOptions();
    }

    @NonNull
    public ImageLoaderBuilder setOptions(@Nullable RequestOptions options) {
        this.options = options;
        return this;
    }

    /**
     * 请求监听器
     * @param requestListener RequestListener
     */
    public void setRequestListener(@Nullable RequestManagerRetriever.RequestManagerFactory requestListener) {
        this.requestListener = requestListener;
    }

    @NonNull
    public ImageLoader2 build(@NonNull Context context) {
        if (sourceExecutor == null) {
            sourceExecutor = GlideExecutor.newSourceExecutor();
        }

        if (diskExecutor == null) {
            diskExecutor = GlideExecutor.newDiskCacheExecutor();
        }

        if (animationExecutor == null) {
            animationExecutor = GlideExecutor.newAnimationExecutor();
        }

        // The calculator must exist before the pools below, since their sizes come from it.
        if (calculator == null) {
            calculator = new MemorySizeCalculator.Builder(context).build();
        }

        if (requestFactory == null) {
            requestFactory = new DefaultConnectivityMonitorFactory();
        }

        if (memoryCache == null) {
            int size = calculator.getBitmapPoolSize();
            // A non-positive size selects BitmapPoolAdapter, which keeps nothing, instead of an LRU pool.
            if (size > 0) {
                memoryCache = new LruBitmapPool(size);
            } else {
                memoryCache = new BitmapPoolAdapter();
            }
        }

        if (bitmapPool == null) {
            bitmapPool = new LruResourceCache(calculator.getMemoryCacheSize());
        }

        if (arrayPool == null) {
            arrayPool = new LruArrayPool(calculator.getArrayPoolSizeInBytes());
        }

        if (memorySizeCalculator == null) {
            memorySizeCalculator = new DiskImageCache(context);
        }

        // Built after the disk cache factory and the executors it receives.
        if (this.engine == null) {
            this.engine = new Engine(bitmapPool, memorySizeCalculator, diskExecutor, sourceExecutor, GlideExecutor.newUnlimitedSourceExecutor(), animationExecutor, isActiveResource);
        }

        if (options == null) {
            options = new RequestOptions();
        }

        // null becomes an empty list. Otherwise the list is wrapped read-only.
        if (defaultRequestListeners == null) {
            this.defaultRequestListeners = Collections.emptyList();
        } else {
            this.defaultRequestListeners = Collections.unmodifiableList(defaultRequestListeners);
        }

        RequestManagerRetriever wrapper = new RequestManagerRetriever(requestListener);
        return new ImageLoader2(context, engine, arrayPool, memoryCache, bitmapPool, wrapper, requestFactory, threadCount, options.lock(), transcoders, defaultRequestListeners, isLoggingRequestOrigins);
    }


}
