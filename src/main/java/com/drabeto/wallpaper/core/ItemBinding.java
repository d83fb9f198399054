package com.drabeto.wallpaper.core;

/**
 * A screen that may register itself with the event bus when it is created.
 */
public interface ItemBinding {
    default void initEventBus() {
    }
}
