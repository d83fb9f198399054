package com.drabeto.wallpaper.core;

/**
 * A permission task waiting on the user's answer to its rationale.
 */
public interface TaskCallback {
    void execute();

    void cancel();
}
