/*
 * Adapts an app asset to Glide's DataFetcher contract. loadData opens the asset through the
 * subclass and hands it to the callback. It also keeps the asset in data so cleanup can later
 * close it through the subclass, and the source is always reported as LOCAL.
 */
package com.drabeto.wallpaper.core;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;

/**
 * Loads one asset of the app for the image loader; the subclass opens and closes it.
 */
public abstract class BaseAssetFetcher<T> implements DataFetcher<T> {
    public final AssetManager assetManager;
    public final String assetPath;
    public T data;

    public BaseAssetFetcher(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    public abstract T openData(AssetManager assetManager, String assetPath) throws IOException;

    public abstract void closeData(T data) throws IOException;

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super T> callback) {
        try {
            // Stored in the field because Glide calls cleanup separately once it is done with the
            // data.
            data = openData(assetManager, assetPath);
            callback.onDataReady(data);
        } catch (IOException e) {
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
        // data is null when openData threw or loadData never ran, and a failure while closing is
        // swallowed.
        if (data != null) {
            try {
                closeData(data);
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Nothing to interrupt, since opening the asset happens synchronously inside loadData.
     */
    @Override
    public void cancel() {
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
