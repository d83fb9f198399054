package com.drabeto.wallpaper.core;

/**
 * Turns a resource of one class into a resource of another.
 */
public interface Transcoder<Z, R> {
}
