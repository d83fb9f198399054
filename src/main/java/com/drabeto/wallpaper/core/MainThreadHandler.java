/*
 * Handler base bound to the main looper, so subclasses handle messages on the main thread
 * whichever thread creates them.
 */
package com.drabeto.wallpaper.core;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadHandler extends Handler {
    public MainThreadHandler() {
        super(Looper.getMainLooper());
    }
}
