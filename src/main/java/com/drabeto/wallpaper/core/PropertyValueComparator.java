/*
 * Comparator for name and value pairs, by value only.
 */
package com.drabeto.wallpaper.core;

import androidx.core.util.Pair;

import java.util.Comparator;

/**
 * Orders property values from the largest down.
 */
public class PropertyValueComparator implements Comparator<Pair<String, Float>> {
    public final PropertyValueStore store;

    public PropertyValueComparator(PropertyValueStore store) {
        this.store = store;
    }

    @Override
    public int compare(Pair<String, Float> a, Pair<String, Float> b) {
        // The arguments are swapped for descending order: 0.7 against 0.2 gives a negative result,
        // so 0.7 sorts first.
        return Float.compare(b.second, a.second);
    }
}
