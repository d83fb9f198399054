package com.drabeto.wallpaper.core;

/**
 * The key of one dependency that a service module provides.
 */
public class ModuleDependency {
    public final String name;

    public ModuleDependency(String name) {
        this.name = name;
    }
}
