/*
 * Times one interval with System.nanoTime and signals its end through a one-shot latch. start must
 * come first and only once, then exactly one of stop or abort may follow. abort marks the run by
 * setting endTime below startTime.
 */
package com.drabeto.wallpaper.core;

import java.util.concurrent.CountDownLatch;

public final class ElapsedTimer {
  public final CountDownLatch latch = new CountDownLatch(1);
  public long startTime = -1;
  public long endTime = -1;

  public void start() {
    if (startTime != -1) {
      throw new IllegalStateException();
    }
    startTime = System.nanoTime();
  }

  public void stop() {
    if (endTime != -1 || startTime == -1) {
      throw new IllegalStateException();
    }

    endTime = System.nanoTime();
    latch.countDown();
  }

  public void abort() {
    if (endTime != -1 || startTime == -1) {
      throw new IllegalStateException();
    }

    endTime = startTime - 1;
    latch.countDown();
  }
}
