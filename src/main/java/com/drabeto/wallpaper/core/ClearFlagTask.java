package com.drabeto.wallpaper.core;

// Clears the pending flag of the target and lets it refresh.
public class ClearFlagTask implements Runnable {
    public final ResourceLoadListener target;

    public ClearFlagTask(final ResourceLoadListener vastResourceLoadListener) {
        this.target = vastResourceLoadListener;
    }

    @Override
    public void run() {
        // The flag is cleared before refresh() runs, so refresh sees pending as false.
        target.pending = false;
        target.refresh();
    }
}
