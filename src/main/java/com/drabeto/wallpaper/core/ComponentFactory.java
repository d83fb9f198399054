package com.drabeto.wallpaper.core;

public class ComponentFactory {
    /**
     * Contributes a LibraryInfo built from authority and class name into the LibraryInfo set.
     */
    public static Registration<?> createProvider(String authority, String className) {
        return Registration.intoSet(LibraryInfo.create(authority, className), LibraryInfo.class);
    }
}
