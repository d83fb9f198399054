package com.drabeto.wallpaper.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/** A decoder that wraps {@link BitmapSampler} by wrapping its input in a {@link InputStream}. */
public class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {

  public final BitmapSampler bitmapDecoder;

  public ByteBufferBitmapDecoder(BitmapSampler bitmapDecoder) {
    this.bitmapDecoder = bitmapDecoder;
  }

  @Override
  public boolean handles(@NonNull ByteBuffer source, @NonNull DecodeOptions options) {
    // Only the buffer is checked; options are not read.
    return bitmapDecoder.handles(source);
  }

  @Override
  public Resource<Bitmap> decode(
      @NonNull ByteBuffer source, int width, int height, @NonNull DecodeOptions options)
      throws IOException {
    // The buffer is read through a stream view; width, height and options pass through unchanged.
    InputStream is = BufferStreams.toStream(source);
    return bitmapDecoder.decode(is, width, height, options);
  }
}
