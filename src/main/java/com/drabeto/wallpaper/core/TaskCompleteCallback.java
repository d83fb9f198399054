/*
 * Completion listener for a Play services Task that calls onTaskDone on every completion, whether
 * success, failure or cancellation, ignoring the result.
 */
package com.drabeto.wallpaper.core;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompleteCallback implements OnCompleteListener {

    public final TaskDoneHandler callback;

    public TaskCompleteCallback(TaskDoneHandler runnable) {
        this.callback = runnable;
    }

    @Override
    public final void onComplete(Task task) {
        callback.onTaskDone();
    }
}
