package com.drabeto.wallpaper.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the app's background work on one worker thread, in order.
 */
public class TaskRunner {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void runAsync(Runnable task) {
        EXECUTOR.execute(task);
    }
}
