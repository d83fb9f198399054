package com.drabeto.wallpaper.core;

import android.content.Intent;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Queue;

/**
 * The client's connection to the Play services messaging service. Requests wait in order; this
 * device has no such service, so they end failed, and a closed connection takes no more.
 */
public class IpcConnection {
    public final MessengerIpcClient client;
    public final Queue<IpcRequest<?>> pending = new ArrayDeque<>();
    public boolean closed;

    public IpcConnection(MessengerIpcClient client, Object unused) {
        this.client = client;
    }

    public synchronized boolean offer(IpcRequest<?> request) {
        if (closed) {
            return false;
        }
        pending.add(request);
        Intent service = new Intent("com.google.android.c2dm.intent.REGISTER").setPackage("com.google.android.gms");
        if (MessengerIpcClient.getContext(client).getPackageManager().resolveService(service, 0) == null) {
            closed = true;
            while (!pending.isEmpty()) {
                pending.poll().fail(new IOException("MISSING_INSTANCEID_SERVICE"));
            }
        }
        return true;
    }
}
