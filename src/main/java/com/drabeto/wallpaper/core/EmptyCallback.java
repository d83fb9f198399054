/*
 * AdStateListener whose onEmpty does nothing, for callers that must pass a listener.
 */
package com.drabeto.wallpaper.core;

public final class EmptyCallback implements AdStateListener {
    @Override
    public void onEmpty() {}
}
