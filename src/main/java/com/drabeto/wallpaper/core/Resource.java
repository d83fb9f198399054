/*
 * Typed resource that exposes its class, its value and its size, plus a recycle hook.
 */
package com.drabeto.wallpaper.core;

import androidx.annotation.NonNull;

public interface Resource<Z> {
  @NonNull
  Class<Z> getResourceClass();

  @NonNull
  Z get();

  int getSize();

  void recycle();
}
