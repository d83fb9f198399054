/*
 * Translates AsyncTask.Status ordinals into small ints: RUNNING gives 1, FINISHED gives 2, and
 * PENDING keeps the default 0. Each try lets class loading continue if a constant is absent.
 */
package com.drabeto.wallpaper.core;

/**
 * Maps task status constants to switch case indexes.
 */
public class TaskStateMap {

    public static final int[] $SwitchMap$com$fancy$wallpaper$core$BackgroundTask$Status = new int[android.os.AsyncTask.Status.values().length];

    static {
        try {
            $SwitchMap$com$fancy$wallpaper$core$BackgroundTask$Status[android.os.AsyncTask.Status.RUNNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fancy$wallpaper$core$BackgroundTask$Status[android.os.AsyncTask.Status.FINISHED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
