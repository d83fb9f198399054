package com.drabeto.wallpaper.core;

import java.util.List;

/**
 * One piece of an animation's shape layer: its name, and the pieces drawn before and after it.
 */
public interface ShapeContent {
    String getName();

    void setContents(List<ShapeContent> contentsBefore, List<ShapeContent> contentsAfter);
}
