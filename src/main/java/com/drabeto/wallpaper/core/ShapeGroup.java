package com.drabeto.wallpaper.core;

import java.util.Arrays;
import java.util.List;

public class ShapeGroup implements ShapeModel {
    public final String name;
    public final List<ShapeModel> shapes;
    public final boolean hidden;

    public ShapeGroup(String name, List<ShapeModel> shapes, boolean hidden) {
        this.name = name;
        // The list is stored as passed, so later changes the caller makes to it show through here.
        this.shapes = shapes;
        this.hidden = hidden;
    }

    public List<ShapeModel> getShapes() {
        return shapes;
    }

    public String getName() {
        return name;
    }

    public boolean isHidden() {
        return hidden;
    }

    @Override
    public String toString() {
        // A null shapes list makes this throw NullPointerException.
        return "ShapeGroup{" + "name='" + name + "' Shapes: " + Arrays.toString(shapes.toArray()) + '}';
    }

    @Override
    public RenderContent createContent(AnimationHost host, RenderLayer layer) {
        return new GroupContent(host, layer, this);
    }
}
