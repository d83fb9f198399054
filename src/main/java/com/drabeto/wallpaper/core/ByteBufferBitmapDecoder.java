/*
 * Adapts Glide's stream-based Downsampler to ByteBuffer input, so buffers decode to bitmaps
 * through the same path as streams.
 */
package com.drabeto.wallpaper.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/** A decoder that wraps {@link Downsampler} by wrapping its input in a {@link InputStream}. */
public class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {

  public final Downsampler bitmapDecoder;

  public ByteBufferBitmapDecoder(Downsampler bitmapDecoder) {
    this.bitmapDecoder = bitmapDecoder;
  }

  @Override
  public boolean handles(@NonNull ByteBuffer source, @NonNull Options options) {
    // Options are ignored here. The check is left entirely to Downsampler's ByteBuffer overload.
    return bitmapDecoder.handles(source);
  }

  @Override
  public Resource<Bitmap> decode(
      @NonNull ByteBuffer source, int width, int height, @NonNull Options options)
      throws IOException {
    // The buffer is exposed as a stream and decoded at the requested width and height. Any
    // IOException from decoding propagates to Glide.
    InputStream is = ByteBufferUtil.toStream(source);
    return bitmapDecoder.decode(is, width, height, options);
  }
}
