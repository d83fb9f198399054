/*
 * Keeps the hash code in cachedHash and resets it to 0 in each overridden mutator, so the next
 * hashCode call recomputes it.
 */
package com.drabeto.wallpaper.core;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

/**
 * ArrayMap that caches its hash code until it is modified.
 */
public final class ModCountingArrayMap<K, V> extends ArrayMap<K, V> {

    public int cachedHash;

    @Override public int hashCode() {
        // 0 means not yet computed, so a map whose real hash is 0, such as an empty one, is
        // recomputed on every call.
        if (cachedHash == 0) {
            cachedHash = super.hashCode();
        }
        return cachedHash;
    }

    @Override public void clear() {
        cachedHash = 0;
        super.clear();
    }

    @Override public V removeAt(int index) {
        cachedHash = 0;
        return super.removeAt(index);
    }

    @Override public V setValueAt(int index, V value) {
        cachedHash = 0;
        return super.setValueAt(index, value);
    }

    @Override public void putAll(SimpleArrayMap<? extends K, ? extends V> array) {
        cachedHash = 0;
        super.putAll(array);
    }

    @Override public V put(K key, V value) {
        cachedHash = 0;
        return super.put(key, value);
    }
}
