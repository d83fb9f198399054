package com.drabeto.wallpaper.core;

/**
 * Hears that a task finished, whatever its outcome.
 */
public interface TaskDoneHandler {
    void onTaskDone();
}
