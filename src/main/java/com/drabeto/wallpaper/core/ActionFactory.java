/*
 * Creates each PermissionRequester as a new PermissionRequestTask around the given checker.
 */
package com.drabeto.wallpaper.core;

public class ActionFactory implements PermissionRequesterFactory.Factory{
    @Override
    public PermissionRequester create(OverlayPermissionChecker checker) {
        return new PermissionRequestTask(checker);
    }
}
