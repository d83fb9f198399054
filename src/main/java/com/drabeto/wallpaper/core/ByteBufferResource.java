/*
 * Wraps a ByteBuffer so the same data can be handed out again from its start, and supplies a
 * factory that builds such wrappers; cleanup releases nothing.
 */
package com.drabeto.wallpaper.core;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

public class ByteBufferResource implements Rewinder<ByteBuffer> {

    public final ByteBuffer buffer;

    public ByteBufferResource(ByteBuffer buffer) {
      this.buffer = buffer;
    }

    @NonNull
    @Override
    public ByteBuffer rewindAndGet() {
      // Setting the position to 0 lets each caller read the whole buffer again. The limit is not
      // changed, and all callers share this one buffer and its position.
      buffer.position(0);
      return buffer;
    }

    @Override
    public void cleanup() {
      // Do nothing.
    }

    public static class ByteBufferResourceFactory implements Rewinder.ResourceFactory<ByteBuffer> {
      @NonNull
      @Override
      public Rewinder<ByteBuffer> build(ByteBuffer buffer) {
        return new ByteBufferResource(buffer);
      }

      @NonNull
      @Override
      public Class<ByteBuffer> getDataClass() {
        return ByteBuffer.class;
      }
    }
  }
