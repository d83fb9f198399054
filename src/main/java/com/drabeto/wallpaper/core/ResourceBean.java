package com.drabeto.wallpaper.core;

/**
 * One resource file of a live wallpaper.
 */
public class ResourceBean {
    public final String name;
    public final String path;

    public ResourceBean(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
