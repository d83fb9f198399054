package com.drabeto.wallpaper.core;

/**
 * Hears one kind of event.
 */
public interface EventCallback<T> {
    void handle(T event);
}
