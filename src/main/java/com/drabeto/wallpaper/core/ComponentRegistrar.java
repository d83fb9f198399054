package com.drabeto.wallpaper.core;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.List;

/**
 * Provides a list of components.
 */
@KeepForSdk
public interface ComponentRegistrar {

  /**
   * List all of the components and their associated instance creators.
   */
  @KeepForSdk
  List<Component<?>> getComponents();
}
