package com.drabeto.wallpaper.core;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * The trims that act on a shape's paths together, applied one after another.
 */
public class PathTrimmer {
    public final List<TrimPathContent2> trimPaths = new ArrayList<>();

    public void add(TrimPathContent2 trimPath) {
        trimPaths.add(trimPath);
    }

    public void apply(Path path) {
        for (int i = trimPaths.size() - 1; i >= 0; i--) {
            GraphicsUtils.applyTrimPathFromKeyframes(path, trimPaths.get(i));
        }
    }
}
