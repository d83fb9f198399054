package com.drabeto.wallpaper.core;

public abstract class NamedRunnable implements Runnable {
  public final String name;

  /**
   * The name is built once, here, and reused on every run.
   */
  public NamedRunnable(String format, Object... args) {
    this.name = String.format(java.util.Locale.US, format, args);
  }

  @Override public final void run() {
    String oldName = Thread.currentThread().getName();
    // The thread carries this name only while execute runs; the finally block restores the old
    // name even if execute throws.
    Thread.currentThread().setName(name);
    try {
      execute();
    } finally {
      Thread.currentThread().setName(oldName);
    }
  }

  public abstract void execute();
}
