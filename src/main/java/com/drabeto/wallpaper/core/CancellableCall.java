/*
 * Declares a call that can be queued with an OkHttp Callback, cancelled or executed, plus a
 * factory that builds one from a Response.
 */
package com.drabeto.wallpaper.core;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public interface CancellableCall extends Cloneable {
    void enqueue(Callback callback);

    void cancel();

    Request execute();

    interface CallFactory {
        CancellableCall create(Response request);
    }
}
