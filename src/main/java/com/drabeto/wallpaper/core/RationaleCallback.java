package com.drabeto.wallpaper.core;

import android.content.Context;

/**
 * Explains a permission before it is requested; the task goes on with execute() or cancel().
 */
public interface RationaleCallback<T> {
    void onRationale(Context context, T data, TaskCallback task);
}
