/*
 * Maps each horizontal alignment to a fixed int code: CENTER 0, START 1, END 2.
 */
package com.drabeto.wallpaper.core;

/** Horizontal alignment values. */
public enum Alignment {
  CENTER(0),
  START(1),
  END(2);

  public final int value;

  Alignment(int value) {
    this.value = value;
  }

  public static final Defaults defaults = new Defaults();

  public static final class Defaults {

  }
}
