/*
 * Gives each thread its own ArrayList of ListenerEntry, created empty the first time that thread
 * calls get().
 */
package com.drabeto.wallpaper.core;

import java.util.ArrayList;

public final class ListThreadLocal extends ThreadLocal<ArrayList<ListenerEntry>> {
    public ListThreadLocal() {
    }

    @Override
    public ArrayList<ListenerEntry> initialValue() {
        return new ArrayList<>();
    }

}
