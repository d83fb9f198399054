package com.drabeto.wallpaper.core;

/**
 * Hands a permission request to the app's permission bridge, each on its own binder thread; the
 * request hears its result through its retry callback.
 */
public class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public void submit(PageRequest request) {
        new ServiceBinderThread(request).start();
    }
}
