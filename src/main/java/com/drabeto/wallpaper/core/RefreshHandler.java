/*
 * Handler that calls the callback's onRefresh for every message it receives, whatever its what or
 * contents.
 */
package com.drabeto.wallpaper.core;

import android.os.Handler;
import android.os.Message;

public class RefreshHandler extends Handler{

    public final Details callback;

    public RefreshHandler(Details callback) {
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        callback.onRefresh();
    }
}
