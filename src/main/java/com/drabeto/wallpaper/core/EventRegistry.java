package com.drabeto.wallpaper.core;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.concurrent.Executor;

/**
 * Event Registry -- Events which can have listeners subscribed to.
 */
@KeepForSdk
public interface EventRegistry {

    /**
     * The second overload also takes the Executor on which events are to be delivered to the
     * listener.
     */
    @KeepForSdk
    <T> void subscribe(Class<T> type, EventCallback<? super T> listener);

    @KeepForSdk
    <T> void subscribe(Class<T> type, Executor executor, EventCallback<? super T> listener);
}
