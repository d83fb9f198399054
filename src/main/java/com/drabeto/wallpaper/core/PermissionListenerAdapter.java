package com.drabeto.wallpaper.core;

import android.content.Context;

import java.util.List;

/**
 * A rationale that asks nothing more of the user: the request goes on at once.
 */
public class PermissionListenerAdapter implements RationaleCallback<List<String>> {
    @Override
    public void onRationale(Context context, List<String> permissions, TaskCallback executor) {
        executor.execute();
    }
}
