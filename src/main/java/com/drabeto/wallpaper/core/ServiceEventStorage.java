/*
 * Declares one lookup, getInt by key with a long argument, which may throw ActionException.
 */
package com.drabeto.wallpaper.core;

public interface ServiceEventStorage {
    int getInt(String key, long value) throws ActionException;
}
