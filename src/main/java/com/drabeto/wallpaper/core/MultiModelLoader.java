/*
 * buildLoadData asks every loader that handles the model for load data and puts the fetchers it
 * gets into one MultiFetcher. That fetcher registers itself as the callback of the current inner
 * fetcher. On null data or on a failure it moves on to the next fetcher, and it collects failures
 * in a list taken from the pool. cleanup clears that list and gives it back to the pool.
 */
package com.drabeto.wallpaper.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.ModelLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Several loaders for one model and data class: their fetchers are tried in order until one
 * gives data.
 */
public class MultiModelLoader<Model, Data> implements ModelLoader<Model, Data> {
    public final List<ModelLoader<Model, Data>> modelLoaders;
    public final Pools.Pool<List<Throwable>> exceptionListPool;

    public MultiModelLoader(@NonNull List<ModelLoader<Model, Data>> modelLoaders,
                            @NonNull Pools.Pool<List<Throwable>> exceptionListPool) {
        this.modelLoaders = modelLoaders;
        this.exceptionListPool = exceptionListPool;
    }

    @Nullable
    @Override
    public LoadData<Data> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options) {
        // Overwritten by each loader that gives data, so the key comes from the last such loader.
        // If loaders A and B both answer, the key is B's and the fetchers are [A's, B's].
        Key sourceKey = null;
        List<DataFetcher<Data>> fetchers = new ArrayList<>();
        for (ModelLoader<Model, Data> loader : modelLoaders) {
            if (loader.handles(model)) {
                LoadData<Data> loadData = loader.buildLoadData(model, width, height, options);
                if (loadData != null) {
                    sourceKey = loadData.sourceKey;
                    fetchers.add(loadData.fetcher);
                }
            }
        }
        // Null when no loader produced load data, even if some loader claimed to handle the model.
        return fetchers.isEmpty() ? null : new LoadData<>(sourceKey, new MultiFetcher<>(fetchers, exceptionListPool));
    }

    @Override
    public boolean handles(@NonNull Model model) {
        // True as soon as one loader handles the model, even if that loader's buildLoadData later
        // returns null.
        for (ModelLoader<Model, Data> loader : modelLoaders) {
            if (loader.handles(model)) {
                return true;
            }
        }
        return false;
    }

    public static class MultiFetcher<Data> implements DataFetcher<Data>, DataFetcher.DataCallback<Data> {
        public final List<DataFetcher<Data>> fetchers;
        public final Pools.Pool<List<Throwable>> exceptionListPool;
        /**
         * Index of the inner fetcher now running. Nothing here resets it, so calling loadData
         * again carries on from where the last attempt stopped.
         */
        public int currentIndex;
        public Priority priority;
        public DataCallback<? super Data> callback;
        public List<Throwable> exceptions;

        public MultiFetcher(List<DataFetcher<Data>> fetchers, Pools.Pool<List<Throwable>> exceptionListPool) {
            this.fetchers = fetchers;
            this.exceptionListPool = exceptionListPool;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Data> callback) {
            this.priority = priority;
            this.callback = callback;
            // The list is taken once and then kept across fallbacks, because startNextOrFail calls
            // loadData again while the list is non-null.
            if (exceptions == null) {
                exceptions = exceptionListPool.acquire();
                if (exceptions == null) {
                    exceptions = new ArrayList<>();
                }
            }
            // Passing this object as the callback routes the inner fetcher's answer back to
            // onDataReady or onLoadFailed here.
            fetchers.get(currentIndex).loadData(priority, this);
        }

        @Override
        public void cleanup() {
            // The list is cleared before going back to the pool. Every inner fetcher is cleaned
            // up, not only the one that answered.
            if (exceptions != null) {
                exceptions.clear();
                exceptionListPool.release(exceptions);
                exceptions = null;
            }
            for (DataFetcher<Data> fetcher : fetchers) {
                fetcher.cleanup();
            }
        }

        @Override
        public void cancel() {
            for (DataFetcher<Data> fetcher : fetchers) {
                fetcher.cancel();
            }
        }

        @NonNull
        @Override
        public Class<Data> getDataClass() {
            // The data class and the source are taken from the first fetcher, whichever fetcher
            // actually gives the data.
            return fetchers.get(0).getDataClass();
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return fetchers.get(0).getDataSource();
        }

        @Override
        public void onDataReady(@Nullable Data data) {
            // Null data counts as a miss, not an error, so it adds nothing to the exceptions.
            if (data != null) {
                callback.onDataReady(data);
            } else {
                startNextOrFail();
            }
        }

        @Override
        public void onLoadFailed(@NonNull Exception e) {
            exceptions.add(e);
            startNextOrFail();
        }

        public final void startNextOrFail() {
            // With three fetchers: fetcher 0 fails, so index 1 runs; it gives null, so index 2
            // runs; it fails too, and the GlideException carries two causes.
            if (currentIndex < fetchers.size() - 1) {
                currentIndex++;
                loadData(priority, callback);
            } else {
                // The list is copied because cleanup later clears it and returns it to the pool,
                // which would otherwise empty the exception's causes.
                callback.onLoadFailed(new GlideException("Fetch failed", new ArrayList<>(exceptions)));
            }
        }
    }
}
