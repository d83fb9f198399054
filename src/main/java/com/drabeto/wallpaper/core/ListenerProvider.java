package com.drabeto.wallpaper.core;

/**
 * Makes one of ListenerService's parts.
 */
public interface ListenerProvider {
    LifecycleCallback createListener();
}
