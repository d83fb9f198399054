/*
 * Runnable that cancels the given toast handle when it runs.
 */
package com.drabeto.wallpaper.core;

public class CancelTask implements Runnable {

    public final ToastUtils.ToastHandle task;

    public CancelTask(ToastUtils.ToastHandle task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.cancel();
    }
}
