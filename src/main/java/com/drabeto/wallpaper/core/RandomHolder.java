package com.drabeto.wallpaper.core;

import java.util.Random;

/**
 * Shared random generator seeded with the current time.
 */
public class RandomHolder {

  /**
   * A single seeded instance shared by all callers; java.util.Random is thread-safe.
   */
  public static final Random RANDOM = new Random(System.currentTimeMillis());

  public static Random getRandom() {
    return RANDOM;
  }
}
