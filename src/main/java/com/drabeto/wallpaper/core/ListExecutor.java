package com.drabeto.wallpaper.core;

import android.content.Context;

import java.util.List;

/**
 * <p>Runs the task right away. No permission rationale is shown to the user.</p>
 */
public class ListExecutor implements RationaleCallback<List<String>> {
    public final BasePermissionRequest executor;

    public ListExecutor(BasePermissionRequest executor) {
        this.executor = executor;
    }

    @Override
    public void onRationale(
            Context context,
            List<String> permissions,
            TaskCallback taskCallback) {
        // The context and the permissions list are not read. The task runs at once every time.
        taskCallback.execute();
    }
}
