/*
 * Builds, once at class load, arrays indexed by the ordinals of Lottie's stroke join and cap
 * enums. Each known constant maps to a case number from 1 to 3, and any other slot stays 0.
 */
package com.drabeto.wallpaper.core;

import com.airbnb.lottie.model.content.ShapeStroke;

/**
 * Ordinal lookup tables for switching over stroke join and cap types.
 */
public class LineJoinMapping {
    public static final int[] LINE_JOIN_ORDINALS = new int[ShapeStroke.LineJoinType.values().length];
    public static final int[] LINE_CAP_ORDINALS;

    static {
        // Each assignment has its own catch of NoSuchFieldError, so a constant missing from the
        // enum at run time leaves only that slot at 0 and the others still fill.
        try {
            LINE_JOIN_ORDINALS[ShapeStroke.LineJoinType.BEVEL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LINE_JOIN_ORDINALS[ShapeStroke.LineJoinType.MITER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            LINE_JOIN_ORDINALS[ShapeStroke.LineJoinType.ROUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        LINE_CAP_ORDINALS = new int[ShapeStroke.LineCapType.values().length];
        try {
            LINE_CAP_ORDINALS[ShapeStroke.LineCapType.BUTT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LINE_CAP_ORDINALS[ShapeStroke.LineCapType.ROUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            LINE_CAP_ORDINALS[ShapeStroke.LineCapType.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
