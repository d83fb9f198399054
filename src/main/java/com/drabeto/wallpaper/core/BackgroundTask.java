package com.drabeto.wallpaper.core;

import java.util.concurrent.Callable;

/**
 * Work that runs in the background with its parameters.
 */
public abstract class BackgroundTask {

    /**
     * The callable that runs the task's work with its parameters.
     */
    public abstract static class WorkerCallable implements Callable<Object> {
        public Object[] params;

        public WorkerCallable(Object[] params) {
            this.params = params;
        }
    }

    public abstract Object runInBackground(Object[] params);
}
