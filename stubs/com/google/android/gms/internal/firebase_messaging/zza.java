package com.google.android.gms.internal.firebase_messaging;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for the executor factory of Firebase messaging's Play services internals (not served
 * here): scheduled pools with the given size and thread factory.
 */
public final class zza {
    private static final zza INSTANCE = new zza();

    public static zza zza() {
        return INSTANCE;
    }

    public ScheduledExecutorService zza(int threads, ThreadFactory threadFactory, int priority) {
        return Executors.newScheduledThreadPool(threads, threadFactory);
    }
}
