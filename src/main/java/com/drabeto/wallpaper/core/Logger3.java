/*
 * Declares info and warning logging, each with or without a Throwable.
 */
package com.drabeto.wallpaper.core;

public interface Logger3 {

  void info(String message);

  void info(String message, Throwable t);

  void warning(String message);

  void warning(String message, Throwable t);
}
