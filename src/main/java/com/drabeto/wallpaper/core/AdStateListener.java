package com.drabeto.wallpaper.core;

/**
 * Hears what happens to an ad's page: it ran out of content, it finished playing, or a link left
 * it for another app. A listener takes the events it cares about.
 */
public interface AdStateListener {
    default void onEmpty() {
    }

    default void onFinished() {
    }

    default void onLinkOpened() {
    }
}
