package com.drabeto.wallpaper.core;

public final class ModUtils {

    /**
     * Calculates the difference of {@code first} and {@code second}, each taken mod {@code step}, mod {@code step}.
     */
    public static final int modDifference(final int first, final int second, final int step) {
        return ModUtils.floorMod(ModUtils.floorMod(first, step) - ModUtils.floorMod(second, step), step);
    }

    /**
     * For a positive step the result is always in [0, step). For example, floorMod(-3, 5) gives -3
     * + 5 = 2.
     */
    public static final int floorMod(final int value, final int step) {
        int mod = value % step;
        return (mod < 0) ? mod + step : mod;
    }

    /**
     * Returns the last value reached when stepping from {@code start} toward {@code end} by {@code step}.
     */
    public static final int alignTowardRange(final int start, final int end, final int step) {
        // Example: (0, 10, 3) gives 10 - modDifference(10, 0, 3) = 10 - 1 = 9. Example: (10, 0,
        // -3) gives 0 + 1 = 1. When start is already past end, end is returned unchanged, and a
        // zero step throws.
        if (step > 0) {
            return (start < end) ? end - ModUtils.modDifference(end, start, step) : end;
        } else if (step < 0) {
            return (start > end) ? end + ModUtils.modDifference(start, end, -step) : end;
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
    }
}
