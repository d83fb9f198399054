/*
 * Named group of content models, possibly hidden, that turns itself into a LayerContentGroup for
 * drawing; the constructor stores the shapes list it is given rather than a copy.
 */
package com.drabeto.wallpaper.core;

import com.airbnb.lottie.LottieDrawable;

import java.util.Arrays;
import java.util.List;

public class ShapeGroup implements ContentModel {
    public final String name;
    public final List<ContentModel> shapes;
    public final boolean hidden;

    public ShapeGroup(String name, List<ContentModel> shapes, boolean hidden) {
        this.name = name;
        this.shapes = shapes;
        this.hidden = hidden;
    }

    public List<ContentModel> getShapes() {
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
        return "ShapeGroup{" + "name='" + name + "' Shapes: " + Arrays.toString(shapes.toArray()) + '}';
    }

    @Override
    public ShapeContent toContent(LottieDrawable host, AnimationLayer layer) {
        // Builds a new LayerContentGroup that holds this model on every call, so each layer gets
        // its own content object.
        return new LayerContentGroup(host, layer, this);
    }
}
