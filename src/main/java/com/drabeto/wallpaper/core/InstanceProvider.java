package com.drabeto.wallpaper.core;

/**
 * Gives an instance when asked.
 */
public interface InstanceProvider {
    Object get();
}
