package com.drabeto.wallpaper.core;

import android.content.Intent;

/**
 * A service part that handles one command at a time.
 */
public interface CommandService {
    void handleCommand(Intent intent);
}
