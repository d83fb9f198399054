/*
 * Runnable that reports LoadStatus.NO_RESULT to its callback when run.
 */
package com.drabeto.wallpaper.core;

/**
 * Reports an empty result to the callback.
 */
public class DeliverResultTask implements Runnable {

    public final LoadRequest context;
    public final ResultCallback callback;

    public DeliverResultTask(LoadRequest context, ResultCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The callback receives null as the second argument and must accept it.
        callback.onResult(LoadStatus.NO_RESULT, null );
    }

}
