/*
 * Table that maps each MergePathsMode constant, by its ordinal, to a fixed number from MERGE = 1
 * through EXCLUDE_INTERSECTIONS = 5. Each write has its own empty catch for NoSuchFieldError, so a
 * constant missing at run time leaves its slot 0 without stopping class initialization.
 */
package com.drabeto.wallpaper.core;

import com.airbnb.lottie.model.content.MergePaths;

public class MaskModeSwitchMap {
    /**
     * Its length equals the number of constants, so any ordinal indexes it in range.
     */
    public static final int[] $SwitchMap$com$fancy$wallpaper$core$MergePaths$MergeMode = new int[MergePaths.MergePathsMode.values().length];

    static {
        try {
            $SwitchMap$com$fancy$wallpaper$core$MergePaths$MergeMode[MergePaths.MergePathsMode.MERGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fancy$wallpaper$core$MergePaths$MergeMode[MergePaths.MergePathsMode.ADD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fancy$wallpaper$core$MergePaths$MergeMode[MergePaths.MergePathsMode.SUBTRACT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fancy$wallpaper$core$MergePaths$MergeMode[MergePaths.MergePathsMode.INTERSECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fancy$wallpaper$core$MergePaths$MergeMode[MergePaths.MergePathsMode.EXCLUDE_INTERSECTIONS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
