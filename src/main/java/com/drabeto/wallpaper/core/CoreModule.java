package com.drabeto.wallpaper.core;

/**
 * App-wide switches: whether ads are suppressed and whether blocked wallpapers are left out.
 */
public class CoreModule {
    public boolean suppressed;
    public boolean blockingEnabled;

    public boolean isSuppressed() {
        return suppressed;
    }

    public UnusedHook getUnusedHook() {
        return new UnusedHook(AdManager.getAppContext());
    }

    public boolean isBlockingEnabled() {
        return blockingEnabled;
    }
}
