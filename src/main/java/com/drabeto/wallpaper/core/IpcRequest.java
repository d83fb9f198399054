package com.drabeto.wallpaper.core;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * One request to the Play services messaging service: its id, its kind, its data, and the task
 * that ends with its answer.
 */
public abstract class IpcRequest<T> {
    public final int id;
    public final int what;
    public final Bundle data;
    public final TaskCompletionSource<T> taskSource = new TaskCompletionSource<>();

    public IpcRequest(int id, int what, Bundle data) {
        this.id = id;
        this.what = what;
        this.data = data;
    }

    public void fail(Exception exception) {
        taskSource.trySetException(exception);
    }

    @Override
    public String toString() {
        return "Request { what=" + what + " id=" + id + " }";
    }
}
