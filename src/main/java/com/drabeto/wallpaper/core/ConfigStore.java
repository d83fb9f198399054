package com.drabeto.wallpaper.core;

/**
 * The stored settings as a component.
 */
public interface ConfigStore {
}
