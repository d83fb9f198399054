package com.drabeto.wallpaper.core;

import java.io.IOException;

/**
 * Named task that, when run, sends a window update for the given index and delay through the
 * target connection's writer. An IOException is swallowed, so the task ends quietly.
 */
public class DeferredSignal extends NamedRunnable {
    public final FrameConnection target;
    public final int index;
    public final long delay;

    public DeferredSignal(FrameConnection target, String name, Object[] args, int index, long delay) {
        super(name, args);
        this.target = target;
        this.index = index;
        this.delay = delay;
    }

    @Override
    public void execute() {
        try {
            target.writer.sendWindowUpdate(index, delay);
        } catch (IOException e) {
        }
    }
}
