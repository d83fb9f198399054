package com.drabeto.wallpaper.core;

/**
 * Makes a component's value from the container of the other components.
 */
public interface Df {
    Object a(Af container);
}
