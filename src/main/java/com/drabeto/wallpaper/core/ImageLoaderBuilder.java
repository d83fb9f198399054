package com.drabeto.wallpaper.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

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
    public ResourceCache bitmapPool;
    public ArrayPool arrayPool;
    public ExecutorPool sourceExecutor;
    public ExecutorPool diskExecutor;
    public DiskCache.Factory memorySizeCalculator;
    public MemorySizeCalculator calculator;
    public RequestFactory requestFactory;
    public ImageLoaderOptions options;
    public boolean isActiveResource;
    public int threadCount;
    public ExecutorPool animationExecutor;
    public boolean isLoggingRequestOrigins;
    @Nullable
    public RequestListenerWrapper.RequestListener requestListener;
    public final Map<Class<?>, Transcoder<?, ?>> transcoders;

    @Nullable
    public List<ResourceListener<Object>> defaultRequestListeners;
    public ImageLoaderBuilder() {
        transcoders = new ArrayMap<>();
        // Defaults to 4 unless changed before build().
        threadCount = 4;
        options = new ImageLoaderOptions();
    }

    @NonNull
    public ImageLoaderBuilder setOptions(@Nullable ImageLoaderOptions options) {
        this.options = options;
        return this;
    }

    /**
     * 请求监听器
     * @param requestListener RequestListener
     */
    public void setRequestListener(@Nullable RequestListenerWrapper.RequestListener requestListener) {
        this.requestListener = requestListener;
    }

    @NonNull
    public ImageLoader2 build(@NonNull Context context) {
        if (sourceExecutor == null) {
            sourceExecutor = ExecutorPool.newSourceExecutor();
        }

        if (diskExecutor == null) {
            diskExecutor = ExecutorPool.newDiskExecutor();
        }

        if (animationExecutor == null) {
            animationExecutor = ExecutorPool.newAnimationExecutor();
        }

        // The calculator must exist before the pools below, since their sizes come from it.
        if (calculator == null) {
            calculator = new MemorySizeCalculator.Builder(context).build();
        }

        if (requestFactory == null) {
            requestFactory = new DefaultRequestFactory();
        }

        if (memoryCache == null) {
            int size = calculator.getBitmapPoolSize();
            // A non-positive size selects BlankBitmapPool instead of an LRU pool.
            if (size > 0) {
                memoryCache = new LruBitmapPool(size);
            } else {
                memoryCache = new BlankBitmapPool();
            }
        }

        if (bitmapPool == null) {
            bitmapPool = new LruResourceCache(calculator.getResourceCacheSize());
        }

        if (arrayPool == null) {
            arrayPool = new LruArrayPool(calculator.getArrayPoolSize());
        }

        if (memorySizeCalculator == null) {
            memorySizeCalculator = new DiskImageCache(context);
        }

        // Built after the disk cache factory and the executors it receives.
        if (this.engine == null) {
            this.engine = new Engine(arrayPool, memorySizeCalculator, diskExecutor, sourceExecutor, ExecutorPool.newUnlimitedExecutor(), ExecutorPool.newAnimationExecutor(), isActiveResource);
        }

        // null becomes an empty list. Otherwise the list is wrapped read-only.
        if (defaultRequestListeners == null) {
            this.defaultRequestListeners = Collections.emptyList();
        } else {
            this.defaultRequestListeners = Collections.unmodifiableList(defaultRequestListeners);
        }

        RequestListenerWrapper wrapper = new RequestListenerWrapper(requestListener);
        return new ImageLoader2(context, engine, arrayPool, memoryCache, bitmapPool, wrapper, requestFactory, threadCount, options.freeze(), transcoders, defaultRequestListeners, isLoggingRequestOrigins);
    }


}
