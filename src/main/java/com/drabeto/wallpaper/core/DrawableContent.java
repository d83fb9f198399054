/*
 * Declares no members of its own beyond those of ShapeContent.
 */
package com.drabeto.wallpaper.core;

public interface DrawableContent extends ShapeContent {
}
