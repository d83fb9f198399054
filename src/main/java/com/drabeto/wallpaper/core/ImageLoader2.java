/*
 * Wraps Glide for the app. The constructor sets up the process-wide Glide instance from builder
 * parts, and the static methods return request managers and the Glide instance for the application
 * context. Because every lookup goes through the application context, requests are not paused or
 * cleared with a fragment's or an activity's lifecycle.
 */
package com.drabeto.wallpaper.core;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.manager.ConnectivityMonitorFactory;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;
import java.util.Map;

/**
 * The app's image loader, over Glide. Requests run on the application's request manager.
 */
public class ImageLoader2 {

    /**
     * Sets the application's Glide up with a builder's parts. Glide makes its own engine and
     * request-manager retriever from them, and has no slot for these transcoders and listeners.
     */
    public ImageLoader2(Context context, Engine engine, ArrayPool arrayPool, BitmapPool bitmapPool,
                        MemoryCache memoryCache, RequestManagerRetriever requestManagerRetriever,
                        ConnectivityMonitorFactory connectivityMonitorFactory, int logLevel,
                        RequestOptions defaultRequestOptions, Map<Class<?>, Transcoder<?, ?>> transcoders,
                        List<ResourceListener<Object>> defaultRequestListeners, boolean isLoggingRequestOrigins) {
        // Each builder setter returns the builder, so init receives one configured builder, and
        // any part not set takes Glide's default.
        Glide.init(context, new GlideBuilder()
                .setArrayPool(arrayPool)
                .setBitmapPool(bitmapPool)
                .setMemoryCache(memoryCache)
                .setConnectivityMonitorFactory(connectivityMonitorFactory)
                .setLogLevel(logLevel)
                .setDefaultRequestOptions(defaultRequestOptions)
                .setLogRequestOrigins(isLoggingRequestOrigins));
    }

    public static RequestManager with(Fragment fragment) {
        // requireContext throws when the fragment is not attached, so call this only while it is
        // attached.
        return Glide.with(fragment.requireContext().getApplicationContext());
    }

    public static RequestManager with(Context context) {
        // Any context works here: its application context gives every caller the same app-level
        // manager.
        return Glide.with(context.getApplicationContext());
    }

    public static Glide get(Context context) {
        // Glide.get builds the singleton on first use if init has not run yet.
        return Glide.get(context.getApplicationContext());
    }
}
