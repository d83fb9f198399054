/*
 * Single-method callback for log output, taking a category, message, source and an optional
 * throwable.
 */
package com.drabeto.wallpaper.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface LogSink {
  void log(
      int category,
      @NonNull String message,
      @NonNull String source,
      @Nullable Throwable throwable
  );
}
