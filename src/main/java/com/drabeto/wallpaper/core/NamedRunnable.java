package com.drabeto.wallpaper.core;

public abstract class NamedRunnable implements Runnable {
  public final String a;

  /**
   * The name is built once, here, and reused on every run.
   */
  public NamedRunnable(String format, Object... args) {
    this.a = String.format(java.util.Locale.US, format, args);
  }

  @Override public final void run() {
    String oldName = Thread.currentThread().getName();
    // The thread carries this name only while b runs; the finally block restores the old name even
    // if b throws.
    Thread.currentThread().setName(a);
    try {
      b();
    } finally {
      Thread.currentThread().setName(oldName);
    }
  }

  public abstract void b();
}
