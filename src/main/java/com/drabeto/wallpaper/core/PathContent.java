package com.drabeto.wallpaper.core;

import android.graphics.Path;

/**
 * Content of a shape that gives a path, which the contents after it fill, stroke or trim.
 */
public interface PathContent extends ShapeContent {
    Path getPath();
}
