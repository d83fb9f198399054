/*
 * Builds a set-contributed component holding LibraryInfo created from an authority and class name.
 */
package com.drabeto.wallpaper.core;

public class ComponentFactory {
    public static Component<?> createProvider(String authority, String className) {
        return Component.intoSet(LibraryInfo.create(authority, className), LibraryInfo.class);
    }
}
