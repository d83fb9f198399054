package com.drabeto.wallpaper.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;

/**
 * Glide decoder that accepts any Bitmap and wraps it unchanged as a resource, ignoring the
 * requested width, height and options.
 */
public final class BitmapResourceDecoder implements ResourceDecoder<Bitmap, Bitmap> {

  @Override
  public boolean handles(@NonNull Bitmap source, @NonNull Options options) {
    return true;
  }

  @Override
  public Resource<Bitmap> decode(
      @NonNull Bitmap source, int width, int height, @NonNull Options options) {
    return new BitmapResource(source);
  }

  private static final class BitmapResource implements Resource<Bitmap> {
    public final Bitmap bitmap;

    public BitmapResource(@NonNull Bitmap bitmap) {
      this.bitmap = bitmap;
    }

    @NonNull
    @Override
    public Class<Bitmap> getResourceClass() {
      return Bitmap.class;
    }

    @NonNull
    @Override
    public Bitmap get() {
      return bitmap;
    }

    @Override
    public int getSize() {
      // The size is the bitmap byte count that Glide's Util reports, so caches can account for the
      // resource.
      return Util.getBitmapByteSize(bitmap);
    }

    /**
     * recycle does nothing, so the wrapped bitmap is neither freed nor handed back to a pool when
     * Glide releases this resource.
     */
    @Override
    public void recycle() {
    }
  }
}
