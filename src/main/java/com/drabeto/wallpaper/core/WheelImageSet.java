package com.drabeto.wallpaper.core;

import android.graphics.Bitmap;

import java.util.List;

/**
 * The lucky wheel's images, one per sector, in order.
 */
public class WheelImageSet {
    public final List<Bitmap> images;

    public WheelImageSet(List<Bitmap> images) {
        this.images = images;
    }
}
