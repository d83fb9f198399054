package com.drabeto.wallpaper.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public final class BitmapResourceDecoder implements SourceDecoder<Bitmap, Bitmap> {

  @Override
  public boolean handles(@NonNull Bitmap source, @NonNull DecodeOptions options) {
    // Accepts every bitmap whatever the options.
    return true;
  }

  @Override
  public DecodedResource<Bitmap> decode(
      @NonNull Bitmap source, int width, int height, @NonNull DecodeOptions options) {
    // Width and height are ignored; the source bitmap is wrapped as is, not scaled.
    return new BitmapResource(source);
  }

  private static final class BitmapResource implements DecodedResource<Bitmap> {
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
      return BitmapSizes.getByteSize(bitmap);
    }

    /**
     * Recycling does nothing, so the wrapped bitmap stays usable after release.
     */
    @Override
    public void recycle() {
    }
  }
}
