package com.mopub.common;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for MoPub's visibility tracker: a check is scheduled once, however often it is asked
 * for before it runs, and counted when it runs.
 */
public class VisibilityTracker {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean checkScheduled;
    public int checks;

    public void scheduleVisibilityCheck() {
        if (checkScheduled) {
            return;
        }
        checkScheduled = true;
        handler.postDelayed(() -> {
            checkScheduled = false;
            checks++;
        }, 100);
    }
}
