package com.drabeto.wallpaper.core;

/**
 * Makes a component's value from the container of the other components.
 */
public interface ComponentValueFactory {
    Object create(ComponentContainer container);
}
