package com.drabeto.wallpaper.core;

/**
 * Implementers get start, stop and destroy notifications with no arguments.
 */
public interface LifecycleCallbacks {

    void onStart();

    void onStop();

    void onDestroy();
}
