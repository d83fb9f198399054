package com.drabeto.wallpaper.core;

/**
 * The lifecycle that a screen's image requests follow.
 */
public interface RenderScope {
}
