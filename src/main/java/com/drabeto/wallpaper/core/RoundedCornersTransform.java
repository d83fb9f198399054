/*
 * Produces a rounded-corner copy of a bitmap as an image-loading transformation. transformBitmap
 * paints the source through a shader onto a pooled bitmap of the same size. equals, hashCode and
 * the disk cache key all derive from radius and margin, so two transforms with equal values are
 * treated as the same transformation.
 */
package com.drabeto.wallpaper.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * Rounds an image's corners by radius, inset by margin.
 */
public class RoundedCornersTransform extends BitmapTransform {
    public final int radius;
    public final int margin;

    public RoundedCornersTransform(int radius, int margin) {
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    public Bitmap transformBitmap(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                                  int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output takes the source's own size, not outWidth and outHeight. Alpha is switched on
        // so the area outside the rounded rectangle stays transparent.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setHasAlpha(true);
        copyDensity(toTransform, bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The clamp shader maps source pixels one to one. With margin 4 on a 100x100 image, the
        // rounded rectangle spans 4 to 96, which leaves a transparent 4-pixel border.
        new Canvas(bitmap).drawRoundRect(new RectF(margin, margin, width - margin, height - margin),
                radius, radius, paint);
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).radius == radius
                && ((RoundedCornersTransform) o).margin == margin;
    }

    @Override
    public int hashCode() {
        return ("RoundedCornersTransform" + radius + "_" + margin).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // This is the same string as hashCode uses, so a change in radius or margin changes both
        // keys together.
        messageDigest.update(("RoundedCornersTransform" + radius + "_" + margin).getBytes(Encodings.charset));
    }
}
