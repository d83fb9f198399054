package com.drabeto.wallpaper.core;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the app's analytics events and writes them out on flush.
 */
public class EventLogger {
    public final List<String> pending = new ArrayList<>();
    /**
     * While on, each event is also written out as it comes.
     */
    public boolean debugEnabled;

    public void setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }

    public synchronized void log(String category, String action, String label) {
        pending.add(category + "/" + action + "/" + label);
        if (debugEnabled) {
            Log.d("EventLogger", category + "/" + action + "/" + label);
        }
    }

    public synchronized void flush() {
        for (String event : pending) {
            Log.i("EventLogger", event);
        }
        pending.clear();
    }
}
