package com.drabeto.wallpaper.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The resource files of a live wallpaper: bundled ones by index, downloaded ones by path.
 */
public class ResourceList {
    public final List<Integer> indices = new ArrayList<>();
    public final List<String> names = new ArrayList<>();
    public final List<String> paths = new ArrayList<>();

    public void addIndex(int index) {
        indices.add(index);
    }

    public void add(String name, String path) {
        names.add(name);
        paths.add(path);
    }
}
