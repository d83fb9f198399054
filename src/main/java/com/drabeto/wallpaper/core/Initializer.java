package com.drabeto.wallpaper.core;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Configures an {@link ImageLoaderBuilder}.
 */
@Deprecated public interface Initializer {
  /**
   * @param context the context to configure with.
   * @param builder the builder to configure.
   */
  void initialize(@NonNull Context context, @NonNull ImageLoaderBuilder builder);
}
