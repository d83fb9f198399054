package com.drabeto.wallpaper.core;

/**
 * A library's name and version, as the components report them.
 */
public abstract class LibraryInfo {
    public abstract String getLibraryName();

    public abstract String getVersion();

    public static LibraryInfo create(String libraryName, String version) {
        return new LibraryVersion(libraryName, version);
    }
}
