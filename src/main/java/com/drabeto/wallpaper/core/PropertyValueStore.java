/*
 * Accumulates float values per key while enabled. Values for "__container" are also pushed to
 * every registered listener.
 */
package com.drabeto.wallpaper.core;

import androidx.collection.ArraySet;
import androidx.core.util.Pair;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A store of "properties" keyed to float values.
 */
public class PropertyValueStore {
    public boolean enabled = false;
    public final Set<ValueListener> listeners = new ArraySet<>();

    public final Map<String, ValueAccumulator> values = new HashMap<>();
    public final Comparator<Pair<String, Float>> sortComparator = new PropertyValueComparator(this);

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setValue(String key, float value) {
        // A disabled store drops values entirely: nothing is accumulated and no listener is
        // called.
        if (!enabled) {
            return;
        }
        ValueAccumulator maxHolder = values.get(key);
        // The first value for a key creates that key's accumulator.
        if (maxHolder == null) {
            maxHolder = new ValueAccumulator();
            values.put(key, maxHolder);
        }
        maxHolder.add(value);
        // Only values of the container are forwarded to the listeners.
        if (key.equals("__container")) {
            // Listeners are kept in a set, so a listener registered twice is notified once.
            for (ValueListener listener : listeners) {
                listener.onValueChanged(value);
            }
        }
    }

    public interface ValueListener {
        void onValueChanged(float value);
    }
}
