package com.drabeto.wallpaper.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;

/**
 * Loads data of type {@code T} and reports the result to a callback.
 *
 * @param <T> The type of data to load.
 */
public interface DataLoader<T> {

    /**
     * Receives the result of a load.
     *
     * @param <T> The type of data being loaded.
     */
    interface DataCallback<T> {
        /**
         * Called with the loaded data.
         *
         * @param data The loaded data, which may be null.
         */
        void onDataReady(@Nullable T data);

        /**
         * Called when loading fails.
         *
         * @param exception The exception that occurred.
         */
        void onLoadFailed(@NonNull Exception exception);
    }

    /**
     * Starts loading and reports the result to the given callback.
     *
     * @param priority The priority with which this request should be processed.
     * @param callback The callback to receive the result of the data load.
     */
    void loadData(@NonNull Priority priority, @NonNull DataCallback<? super T> callback);

    /**
     * Releases resources held by this loader.
     */
    void cleanup();

    /**
     * Returns the type of the data that this loader retrieves.
     *
     * @return The class of the data.
     */
    @NonNull
    Class<T> getDataClass();

    /**
     * Cancels the ongoing load.
     */
    void cancel();

    /**
     * Returns the priority of this load.
     *
     * @return The priority.
     */
    @NonNull
    PriorityLevel getPriority();
}
