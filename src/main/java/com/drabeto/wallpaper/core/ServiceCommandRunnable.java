/*
 * Runs one command on the service and then completes the task source with a null result. Because
 * setResult sits in finally, the task completes even when handleCommand throws, and that exception
 * still propagates to the thread running this.
 */
package com.drabeto.wallpaper.core;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServiceCommandRunnable
        implements Runnable {
  public final CommandService service;
  public final Intent intent;
  public final TaskCompletionSource taskCompletionSource;

  public ServiceCommandRunnable(
      CommandService service, Intent intent, TaskCompletionSource taskCompletionSource) {
    this.service = service;
    this.intent = intent;
    this.taskCompletionSource = taskCompletionSource;
  }

  @Override
  public final void run() {
    CommandService service = this.service;
    Intent intent = this.intent;
    TaskCompletionSource taskCompletionSource = this.taskCompletionSource;
    try {
      service.handleCommand(intent);
    } finally {
      taskCompletionSource.setResult(null);
    }
  }
}
