package com.drabeto.wallpaper.core;

/**
 * Which loaded data and results may be kept for later.
 */
public abstract class AdProviderBase {
    public abstract boolean isExpired();

    public abstract boolean isAvailable();

    public abstract boolean isAvailableFor(AdPlacementInfo placement);

    public abstract boolean isAvailableWith(boolean isHotStartup, AdPlacementInfo placement,
            AdRequestContext requestContext);
}
