package com.facebook.appevents;

/**
 * Stand-in for the Facebook SDK's app-events flush: with no network linked, it counts flushes.
 */
public class jfjZd {
    public static int flushes;

    public static void a() {
        flushes++;
    }
}
