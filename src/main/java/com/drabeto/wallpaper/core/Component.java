package com.drabeto.wallpaper.core;

import java.util.Collections;
import java.util.Set;

/**
 * A component that a registrar offers: a fixed value, of a type, that joins the set of all values
 * of that type.
 */
public class Component<T> {
    public final T value;
    public final Set<Class<? super T>> providedTypes;
    public final boolean intoSet;

    public Component(T value, Class<? super T> type, boolean intoSet) {
        this.value = value;
        this.providedTypes = Collections.singleton(type);
        this.intoSet = intoSet;
    }

    public static <T> Component<T> intoSet(T value, Class<T> type) {
        return new Component<>(value, type, true);
    }
}
