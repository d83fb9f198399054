package com.drabeto.wallpaper.core;

import java.util.TimerTask;

/**
 * Disarms the double-back exit once its 2 s have passed.
 */
public class ExitResetTask extends TimerTask {
    public final BaseMvpActivity activity;

    public ExitResetTask(BaseMvpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        BaseMvpActivity.setExitPending(activity, false);
    }
}
