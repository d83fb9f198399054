package com.drabeto.wallpaper.core;

import androidx.annotation.NonNull;

/**
 * Gives a data source back from its start each time it is read.
 */
public interface Rewinder<T> {
    @NonNull
    T rewindAndGet();

    void cleanup();

    interface ResourceFactory<T> {
        @NonNull
        Rewinder<T> build(T data);

        @NonNull
        Class<T> getDataClass();
    }
}
