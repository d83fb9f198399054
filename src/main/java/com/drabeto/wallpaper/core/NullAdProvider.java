/*
 * Ad provider that never has an ad. Every availability query returns false, and it never reports
 * itself expired.
 */
package com.drabeto.wallpaper.core;

public class NullAdProvider extends AdProviderBase {
    @Override
    public boolean isExpired() {
        return false;
    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public boolean isAvailableFor(AdPlacementInfo placement) {
        return false;
    }

    @Override
    public boolean isAvailableWith(boolean isHotStartup, AdPlacementInfo placement, AdRequestContext requestContext) {
        return false;
    }
}
