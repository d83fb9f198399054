package com.drabeto.wallpaper.core;

import android.content.Intent;

/**
 * A part that runs inside the app's ListenerService: it gets the service's commands and its end.
 */
public interface LifecycleCallback {
    void onCommand(Intent intent, int startId);

    void onFinish();
}
