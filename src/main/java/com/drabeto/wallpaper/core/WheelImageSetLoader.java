package com.drabeto.wallpaper.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads drawables into a wheel image set, each scaled to the given size.
 */
public class WheelImageSetLoader {
    public WheelImageSet load(List<Integer> resIds, Resources resources, int width, int height) {
        List<Bitmap> images = new ArrayList<>();
        for (int resId : resIds) {
            Bitmap bitmap = BitmapFactory.decodeResource(resources, resId);
            images.add(Bitmap.createScaledBitmap(bitmap, width, height, true));
        }
        return new WheelImageSet(images);
    }
}
