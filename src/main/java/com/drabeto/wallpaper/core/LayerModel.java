package com.drabeto.wallpaper.core;

import java.util.List;

/**
 * An animation layer's model: the shape items it draws.
 */
public class LayerModel {
    public final List<ContentModel> items;

    public LayerModel(List<ContentModel> items) {
        this.items = items;
    }

    public List<ContentModel> getItems() {
        return items;
    }
}
