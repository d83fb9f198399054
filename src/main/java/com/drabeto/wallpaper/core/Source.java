package com.drabeto.wallpaper.core;

/**
 * Where a tracked result came from.
 */
public interface Source {
}
