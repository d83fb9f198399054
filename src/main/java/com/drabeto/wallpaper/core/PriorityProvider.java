package com.drabeto.wallpaper.core;

/**
 * The priority of downloads that the user asks for.
 */
public class PriorityProvider {
    public static Priority get() {
        return Priority.NORMAL;
    }
}
