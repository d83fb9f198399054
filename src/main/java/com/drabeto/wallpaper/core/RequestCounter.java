package com.drabeto.wallpaper.core;

/**
 * Counts a slot's ad requests.
 */
public class RequestCounter {
    public int count;

    public void increment() {
        count++;
    }
}
