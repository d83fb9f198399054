/*
 * Glide model loader that turns a File into a ByteBuffer. buildLoadData pairs a cache key made
 * from the file with a fetcher that reads the whole file when Glide asks for data. The factory
 * gives Glide a new loader each time it builds one. The fetcher reports success or failure through
 * the callback it is handed.
 */
package com.drabeto.wallpaper.core;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class FileByteBufferLoader implements ModelLoader<File, ByteBuffer> {

    @Override
    public ModelLoader.LoadData<ByteBuffer> buildLoadData(@NonNull File model, int width, int height,
                                                      @NonNull Options decodeOptions) {
        // ObjectKey wraps the File, so the cache key follows File equality, which compares paths.
        return new ModelLoader.LoadData<>(new ObjectKey(model), new ByteBufferFileFetcher(model));
    }

    @Override
    public boolean handles(@NonNull File model) {
        // Accepts every file. Whether the file can be read is only found out when the fetcher
        // runs.
        return true;
    }

    /**
     * Factory for loading {@link ByteBuffer}s from files.
     */
    public static class ByteBufferFileModelFactory
            implements ModelLoaderFactory<File, ByteBuffer> {

        @NonNull
        @Override
        public ModelLoader<File, ByteBuffer> build(@NonNull ModelLoaderRegistry multiFactory) {
            return new FileByteBufferLoader();
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    private static final class ByteBufferFileFetcher implements DataFetcher<ByteBuffer> {
        public final File file;

        public ByteBufferFileFetcher(File file) {
            this.file = file;
        }

        @Override
        public void loadData(@NonNull Priority priority,
                             @NonNull DataFetcher.DataCallback<? super ByteBuffer> callback) {
            ByteBuffer result;
            try {
                // Reads the whole file into a buffer on the calling thread. cancel does nothing,
                // so a read that has started runs to the end.
                result = ByteBufferUtil.fromFile(file);
            } catch (IOException e) {
                // The failure is only logged when debug logging is enabled for this tag. The
                // callback is told either way.
                if (Log.isLoggable("ByteBufferFileLoader", Log.DEBUG)) {
                    Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
                }
                callback.onLoadFailed(e);
                // Returning here ensures onDataReady is never called after onLoadFailed.
                return;
            }

            callback.onDataReady(result);
        }

        @Override
        public void cleanup() {
            // Nothing to do.
        }

        @Override
        public void cancel() {
        }

        @Override
        @NonNull
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        @NonNull
        public DataSource getDataSource() {
            // LOCAL reports that the bytes came from the device rather than a remote source.
            return DataSource.LOCAL;
        }
    }
}
