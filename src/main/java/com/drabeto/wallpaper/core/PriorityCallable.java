/*
 * Worker callable that lowers the current thread to background priority, then returns
 * delegate.runInBackground(params); the thread keeps that priority afterward.
 */
package com.drabeto.wallpaper.core;

import android.os.Process;

public class PriorityCallable extends BackgroundTask.WorkerCallable {

    public final BackgroundTask delegate;

    public PriorityCallable(final BackgroundTask delegate) {
        super(null);
        this.delegate = delegate;
    }

    @Override
    public Object call() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        return delegate.runInBackground(params);
    }
}
