package com.drabeto.wallpaper.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Work done in the background whose result comes back on the main thread.
 */
public abstract class AsyncLoadTask<T> {
    public final Context context;

    public AsyncLoadTask(Context context) {
        this.context = context;
    }

    public abstract T doInBackground(Void... voids);

    public abstract void onResult(T result);

    public void launch() {
        Handler main = new Handler(Looper.getMainLooper());
        TaskRunner.runAsync(() -> {
            T result = doInBackground();
            main.post(() -> onResult(result));
        });
    }
}
