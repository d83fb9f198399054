package com.google.android.gms.internal.firebase_messaging;

/**
 * Stand-in for a Play services internal of Firebase messaging (not served here): the executor
 * priority that the IPC client asks for.
 */
public final class zzf {
    public static final int zza = 1;
}
