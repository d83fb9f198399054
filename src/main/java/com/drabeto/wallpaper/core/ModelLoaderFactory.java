package com.drabeto.wallpaper.core;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoader;

/**
 * Builds the loader for one model and data class; the registry hands itself in so the loader can
 * look up others.
 */
public interface ModelLoaderFactory<T, Y> {
    @NonNull
    ModelLoader<T, Y> build(@NonNull ModelLoaderRegistry multiFactory);

    void teardown();
}
