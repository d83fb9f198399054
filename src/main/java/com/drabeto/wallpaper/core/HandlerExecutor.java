/*
 * Executor that posts each submitted command to the given Handler, so commands run in order on
 * that handler's looper thread instead of the caller's thread.
 */
package com.drabeto.wallpaper.core;

import android.os.Handler;

import com.mopub.volley.ExecutorDelivery;

import java.util.concurrent.Executor;

public class HandlerExecutor implements Executor {
    public final ExecutorDelivery delivery;
    public final Handler handler;

    public HandlerExecutor(ExecutorDelivery delivery,Handler handler){
        this.delivery = delivery;
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
