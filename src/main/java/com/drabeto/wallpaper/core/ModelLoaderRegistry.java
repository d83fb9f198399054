/*
 * Keeps an ordered list of entries, each pairing a model class and a data class with a loader
 * factory, and builds loaders from them on demand. register appends, registerEntry can also
 * prepend, and replace removes every entry that handles the pair before appending the new factory.
 * getFactories and build walk the list and call each matching factory with this registry.
 * loadingEntries marks entries whose factory is running, so a factory that asks the registry for
 * loaders again skips itself instead of recursing without end.
 */
package com.drabeto.wallpaper.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.util.Pools;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.util.Preconditions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 管理Model和Data的注册
 */
public class ModelLoaderRegistry {
    /**
     * Shared loader that handles nothing. emptyLoader casts it to any type pair, which works
     * because it never uses its type parameters.
     */
    public static final ModelLoader<Object, Object> EMPTY_LOADER = new EmptyModelLoader();
    public static final MultiModelLoaderFactory DEFAULT_FACTORY = new MultiModelLoaderFactory();

    public final MultiModelLoaderFactory multiFactory;
    public final List<Entry<?, ?>> entries = new ArrayList<>();
    public final Pools.Pool<List<Throwable>> listPool;
    /**
     * Entries whose factory is being built right now. Nested requests made from inside a factory
     * skip them.
     */
    public final Set<Entry<?, ?>> loadingEntries = new HashSet<>();

    public ModelLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> listPool) {
        this(listPool, DEFAULT_FACTORY);
    }

    @VisibleForTesting
    public ModelLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> listPool,
                        @NonNull MultiModelLoaderFactory multiFactory) {
        this.listPool = listPool;
        this.multiFactory = multiFactory;
    }

    /**
     * 添加该Model和Data的加载对象
     */
    public synchronized <Model, Data> void register(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        // Appending means earlier registrations come first in the lists that getFactories and
        // build produce.
        registerEntry(modelClass, dataClass, factory, true /*append*/);
    }

    @NonNull
    public synchronized <Model, Data> List<ModelLoaderFactory<? extends Model, ? extends Data>>
    replace(@NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        // Returns the factories of all removed entries, in list order, before registering the
        // replacement.
        List<ModelLoaderFactory<? extends Model, ? extends Data>> removed =
                removeEntries(modelClass, dataClass);
        register(modelClass, dataClass, factory);
        return removed;
    }

    public final <Model, Data> void registerEntry(
            @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory,
            boolean append) {
        Entry<Model, Data> entry = new Entry<>(modelClass, dataClass, factory);
        // append true adds at the end; false inserts at index 0, so the entry is matched before
        // all others.
        entries.add(append ? entries.size() : 0, entry);
    }

    @NonNull
    public synchronized <Model, Data>
    List<ModelLoaderFactory<? extends Model, ? extends Data>> removeEntries(
            @NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
        List<ModelLoaderFactory<? extends Model, ? extends Data>> factories = new ArrayList<>();
        //noinspection TypeParameterExplicitlyExtendsObject
        Iterator<Entry<?, ?>> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Entry<?, ?> entry = iterator.next();
            // Matching uses assignability, so an entry registered for (Object, Object) is also
            // removed when the request is for (String, InputStream).
            if (entry.handles(modelClass, dataClass)) {
                iterator.remove();
                ModelLoaderFactory<Model, Data> factory = getEntryFactory(entry);
                factories.add(factory);
            }
        }
        return factories;
    }

    @NonNull
    public synchronized <Model> List<ModelLoader<Model, ?>> getFactories(
            @NonNull Class<Model> modelClass) {
        try {
            List<ModelLoader<Model, ?>> loaders = new ArrayList<>();
            //noinspection TypeParameterExplicitlyExtendsObject
            for (Entry<?, ?> entry : entries) {
                // Skips an entry whose factory is mid-build, which stops a factory that calls back
                // into the registry for the same model.
                if (loadingEntries.contains(entry)) {
                    continue;
                }
                if (entry.handlesModel(modelClass)) {
                    // The entry is marked only while its factory runs, so later calls can use it
                    // again.
                    loadingEntries.add(entry);
                    @SuppressWarnings("unchecked")
                    ModelLoader<Model, ?> loader = this.<Model, Object>buildLoader(entry);
                    loaders.add(loader);
                    loadingEntries.remove(entry);
                }
            }
            return loaders;
        } catch (Throwable t) {
            // On any failure the whole in-progress set is cleared, so no entry stays skipped for
            // good.
            loadingEntries.clear();
            throw t;
        }
    }

    /**
     * 尽管泛型已经判断过了，但是该方法只考虑到第一层，即只比较最上层的泛型类型，他内部的泛型不一定一样
     *
     * @param modelClass 模型类型
     * @return 数据类型
     */
    @NonNull
    public synchronized List<Class<?>> getDataClasses(@NonNull Class<?> modelClass) {
        List<Class<?>> result = new ArrayList<>();
        //noinspection TypeParameterExplicitlyExtendsObject
        for (Entry<?, ?> entry : entries) {
            // Data classes are deduplicated and keep registration order; two entries producing
            // InputStream give a single InputStream.
            if (result.contains(entry.dataClass)) {
                continue;
            }
            if (entry.handlesModel(modelClass)) {
                result.add(entry.dataClass);
            }
        }
        return result;
    }

    @NonNull
    public synchronized <Model, Data> ModelLoader<Model, Data> build(
            @NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
        try {
            List<ModelLoader<Model, Data>> loaders = new ArrayList<>();
            boolean ignoredAnyEntries = false;
            //noinspection TypeParameterExplicitlyExtendsObject
            for (Entry<?, ?> entry : entries) {
                if (loadingEntries.contains(entry)) {
                    ignoredAnyEntries = true;
                    continue;
                }
                if (entry.handles(modelClass, dataClass)) {
                    loadingEntries.add(entry);
                    @SuppressWarnings("unchecked")
                    ModelLoader<Model, Data> loader = this.<Model, Data>buildLoader(entry);
                    loaders.add(loader);
                    loadingEntries.remove(entry);
                }
            }

            // Several matches are wrapped in one multi-loader sharing listPool; a single match is
            // returned as is.
            if (loaders.size() > 1) {
                return multiFactory.build(loaders, listPool);
            } else if (loaders.size() == 1) {
                return loaders.get(0);
            } else {
                // With no loaders, the empty loader is returned if any entry was skipped as busy,
                // even one that would not have matched. Otherwise NoLoaderException is thrown.
                if (ignoredAnyEntries) {
                    return emptyLoader();
                } else {
                    throw new ModelLoaderExceptions.NoLoaderException(modelClass, dataClass);
                }
            }
        } catch (Throwable t) {
            loadingEntries.clear();
            throw t;
        }
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public final <Model, Data> ModelLoaderFactory<Model, Data> getEntryFactory(
            @NonNull Entry<?, ?> entry) {
        return (ModelLoaderFactory<Model, Data>) entry.factory;
    }

    @NonNull
    public final <Model, Data> ModelLoader<Model, Data> buildLoader(@NonNull Entry<?, ?> entry) {
        @SuppressWarnings("unchecked")
        Entry<Model, ?> typedEntry = (Entry<Model, ?>) entry;
        @SuppressWarnings("unchecked")
        ModelLoader<Model, Data> loader = (ModelLoader<Model, Data>) typedEntry.factory.build(this);
        Preconditions.checkNotNull(loader);
        return loader;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static <Model, Data> ModelLoader<Model, Data> emptyLoader() {
        return (ModelLoader<Model, Data>) EMPTY_LOADER;
    }

    /**
     * Immutable triple without equals or hashCode, so loadingEntries tracks each registered entry
     * by identity, even when two entries share classes.
     */
    private static class Entry<Model, Data> {
        public final Class<Model> modelClass;
        public final Class<Data> dataClass;
        public final ModelLoaderFactory<? extends Model, ? extends Data> factory;

        public Entry(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass,
                     @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }

        public boolean handles(@NonNull Class<?> modelClass, @NonNull Class<?> dataClass) {
            // Both checks run in the entry's direction: an entry for a supertype handles requests
            // for any subtype.
            return handlesModel(modelClass) && this.dataClass.isAssignableFrom(dataClass);
        }

        public boolean handlesModel(@NonNull Class<?> modelClass) {
            // modelClass is String时，
            // can be true for:
            //
            //        Object.class
            //        Serializable.class
            //        Cloneable.class
            //        Comparable.class
            return this.modelClass.isAssignableFrom(modelClass);
        }
    }

    static class MultiModelLoaderFactory {
        public MultiModelLoaderFactory() {
        }

        @NonNull
        public <Model, Data> MultiModelLoader<Model, Data> build(
                @NonNull List<ModelLoader<Model, Data>> modelLoader,
                @NonNull Pools.Pool<List<Throwable>> listPool) {
            return new MultiModelLoader<>(modelLoader, listPool);
        }
    }

    /**
     * Rejects every model and returns no load data.
     */
    private static class EmptyModelLoader implements ModelLoader<Object, Object> {
        @Override
        public boolean handles(@NonNull Object o) {
            return false;
        }

        @Nullable
        @Override
        public LoadData<Object> buildLoadData(@NonNull Object o, int width, int height,
                                              @NonNull Options options) {
            return null;
        }
    }
}
