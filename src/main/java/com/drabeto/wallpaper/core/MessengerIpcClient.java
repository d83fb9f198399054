/*
 * Shared client that numbers outgoing Bundle messages, queues them on an IpcConnection and returns
 * a Task for each one. getInstance builds the single instance on its first call. Both send methods
 * take an id from allocateMessageId and hand a typed request to enqueue, which replaces the
 * connection whenever it refuses a request.
 */
package com.drabeto.wallpaper.core;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.VisibleForTesting;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;
import com.google.android.gms.internal.firebase_messaging.zza;
import com.google.android.gms.internal.firebase_messaging.zzf;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledExecutorService;

public final class MessengerIpcClient {
    /**
     * Ids start at 1 and rise by one for each request from either send method.
     */
    public int nextMessageId = 1;
    public IpcConnection requestQueue;
    public final Context context;
    public final ScheduledExecutorService executor;

    public static MessengerIpcClient instance;

    /**
     * Synchronized on the class, so concurrent first calls create only one instance; the contexts
     * passed on later calls are ignored.
     */
    public static synchronized MessengerIpcClient getInstance(Context context) {
        if (instance == null) {
            instance = new MessengerIpcClient(context, zza.zza().zza(1, new NamedThreadFactory("MessengerIpcClient"), zzf.zza));
        }
        return instance;
    }

    @VisibleForTesting
    public MessengerIpcClient(Context context, ScheduledExecutorService executor) {
        this.requestQueue = new IpcConnection(this, null);
        this.nextMessageId = 1;
        this.executor = executor;
        // Keeps the application context, which lives as long as the process, rather than the
        // caller's context.
        this.context = context.getApplicationContext();
    }

    public final Task<Bundle> sendWithReply(int i, Bundle bundle) {
        return enqueue(new ReplyRequest(allocateMessageId(), 1, bundle));
    }

    public final Task<Void> sendNoReply(int i, Bundle bundle) {
        return enqueue(new OneWayRequest(allocateMessageId(), 2, bundle));
    }

    public final synchronized <T> Task<T> enqueue(IpcRequest<T> request) {
        // The message string is built only when debug logging is on.
        if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
            Log.d("MessengerIpcClient", "Queueing " + request);
        }
        // When offer returns false, a fresh connection replaces the old one and is offered the
        // same request; the result of that second offer is not checked.
        if (!this.requestQueue.offer(request)) {
            this.requestQueue = new IpcConnection(this, null);
            this.requestQueue.offer(request);
        }
        return request.taskSource.getTask();
    }

    /**
     * Synchronized so two callers never get the same id: with nextMessageId at 5, one call returns
     * 5 and leaves 6.
     */
    public final synchronized int allocateMessageId() {
        int i;
        i = this.nextMessageId;
        this.nextMessageId = i + 1;
        return i;
    }

    public static Context getContext(MessengerIpcClient messengerIpcClient) {
        return messengerIpcClient.context;
    }

    public static ScheduledExecutorService getExecutor(MessengerIpcClient messengerIpcClient) {
        return messengerIpcClient.executor;
    }
}
