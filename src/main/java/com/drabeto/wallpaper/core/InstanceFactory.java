package com.drabeto.wallpaper.core;

/**
 * Makes a module's instance within a container.
 */
public interface InstanceFactory {
    Object create(DependencyContainer container);
}
