package com.drabeto.wallpaper.core;

/**
 * One listener registered on the current thread.
 */
public class ListenerEntry {
    public final Object listener;

    public ListenerEntry(Object listener) {
        this.listener = listener;
    }
}
