package com.drabeto.wallpaper.core;

/**
 * Makes the request for runtime permissions.
 */
public class PermissionRequesterFactory {
    public interface Factory {
        PermissionRequester create(OverlayPermissionChecker checker);
    }
}
