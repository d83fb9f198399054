package com.drabeto.wallpaper.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The resource files of a live wallpaper: bundled ones by index, downloaded ones by path, with the
 * scene's gyroscope factor (gyo), layer offset and depth step (dt).
 */
public class ResourceList {
    public final List<Integer> indices = new ArrayList<>();
    public final List<String> names = new ArrayList<>();
    public final List<String> paths = new ArrayList<>();
    public float gyo;
    public int offset;
    public float dt;

    public void addIndex(int index) {
        indices.add(index);
    }

    public void add(String name, String path) {
        names.add(name);
        paths.add(path);
    }

    public int size() {
        return paths.size();
    }

    public ResourceBean get(int i) {
        return new ResourceBean(names.get(i), paths.get(i));
    }

    /**
     * The layers to draw, back to front: the downloaded files, else the bundled indices.
     */
    public List<String> getLayers() {
        List<String> layers = new ArrayList<>(paths);
        for (int index : indices) {
            layers.add(String.valueOf(index));
        }
        return layers;
    }

    public void setGyo(float gyo) {
        this.gyo = gyo;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setDt(float dt) {
        this.dt = dt;
    }
}
