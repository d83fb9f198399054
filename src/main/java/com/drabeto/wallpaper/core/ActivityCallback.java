package com.drabeto.wallpaper.core;

import android.os.Message;

/**
 * Receives the app-wide messages that the activity's handler takes.
 */
public interface ActivityCallback {
    void handleLegacyMessage(Message msg);
}
