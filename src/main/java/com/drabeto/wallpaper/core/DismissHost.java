package com.drabeto.wallpaper.core;

/**
 * Something on screen that can be sent away.
 */
public interface DismissHost {
    void dismiss();
}
