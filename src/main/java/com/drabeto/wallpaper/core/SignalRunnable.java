package com.drabeto.wallpaper.core;

/**
 * Delivers a PendingResult's status, data and error to a callback when run, reading the fields at
 * run time rather than at construction.
 */
public class SignalRunnable implements Runnable {
    public final PendingResult owner;
    public final ResultDispatcher.Callback join;

    public SignalRunnable(PendingResult owner, ResultDispatcher.Callback join) {
        this.owner = owner;
        this.join = join;
    }

    @Override
    public void run() {
        join.onResult(owner.status, owner.data, owner.error);
    }
}
