package com.drabeto.wallpaper.core;

import android.graphics.Paint;

/**
 * A Paint fixed to stroke style, tied to the StrokeOwner passed in.
 */
public class StrokePaint extends Paint {

    public final StrokeOwner shapeData;

    /**
     * Create a new Paint with the specified flags. Use setFlags() to change
     * these after the paint has been created.
     *
     * @param flags Initial flag values for the paint.
     */
    public StrokePaint(StrokeOwner shapeData, int flags) {
        super(flags);
        this.shapeData = shapeData;
        // Set after super so the paint always starts as STROKE, whatever the flags.
        setStyle(Paint.Style.STROKE);
    }
}
