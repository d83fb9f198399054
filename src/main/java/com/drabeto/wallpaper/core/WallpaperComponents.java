/*
 * Bundles the wallpaper module's four parts. The repository and syncer need nothing, so field
 * initialisers build them. The downloader and settings need the app's AdManager and the module
 * listener, so the constructor builds them. Each getter returns the same final instance every
 * time.
 */
package com.drabeto.wallpaper.core;

/**
 * The parts of the wallpaper module.
 */
public class WallpaperComponents {
    public final UserInfo repository = new UserInfo();
    public final WallpaperDownloader downloader;
    public final WallpaperSettings settings;
    public final WallpaperSyncer syncer = new WallpaperSyncer();

    public WallpaperComponents(AdManager manager, WallpaperListener listener) {
        // The listener passed here is the one the downloader calls for every task result,
        // alongside the asking screen's presenter.
        downloader = new WallpaperDownloader(manager, listener);
        settings = new WallpaperSettings(manager);
    }

    public UserInfo getRepository() {
        return repository;
    }

    public WallpaperDownloader getDownloader() {
        return downloader;
    }

    public WallpaperSettings getSettings() {
        return settings;
    }

    public WallpaperSyncer getSyncer() {
        return syncer;
    }
}
