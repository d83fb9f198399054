/*
 * Image-loading bitmap transformation that tints an image with a single color, plus the equality,
 * hash and cache-key methods a cache needs to tell transformations apart by color.
 */
package com.drabeto.wallpaper.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public class ColorFilterTransformation extends BitmapTransform {
    public int color;

    public ColorFilterTransformation(int color) {
        this.color = color;
    }


    /**
     * The output bitmap is taken from the pool at the input's size, falling back to ARGB_8888 when
     * the input has no config. SRC_ATOP paints the color only where the source has pixels, keeping
     * the image's transparency.
     */
    @Override
    public Bitmap transformBitmap(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = pool.get(toTransform.getWidth(), toTransform.getHeight(), toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888);
        copyDensity(toTransform,bitmap);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColorFilter(new PorterDuffColorFilter(this.color, PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(toTransform, 0.0F, 0.0F, paint);
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorFilterTransformation && ((ColorFilterTransformation)o).color == this.color;

    }


    /**
     * Equal colors give equal hashes, matching equals; for example, color 2 adds 20 to the fixed
     * string's hash.
     */
    @Override
    public int hashCode() {
        return "jp.wasabeef.glide.transformations.ColorFilterTransformation.1".hashCode() + this.color * 10;
    }

    @Override
    public String toString() {
        return "ColorFilterTransformation(color=" + this.color + ")";
    }

    /**
     * Cache key bytes are the fixed identifier followed by the color's decimal digits, so each
     * color gets its own disk cache entry.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("jp.wasabeef.glide.transformations.ColorFilterTransformation.1" + this.color).getBytes(Encodings.charset));
    }

}
