package com.drabeto.wallpaper.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Work done in the background whose result comes back on the main thread; on a page, a wait
 * dialog shows meanwhile.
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
        PermissionWaitDialog dialog = context instanceof Activity ? new PermissionWaitDialog(context) : null;
        if (dialog != null) {
            dialog.show();
        }
        TaskRunner.runAsync(() -> {
            T result = doInBackground();
            main.post(() -> {
                if (dialog != null) {
                    dialog.dismiss();
                }
                onResult(result);
            });
        });
    }
}
