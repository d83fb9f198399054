/*
 * Runnable that logs one named event and its Bundle through the Facebook App Events logger. It
 * creates a new logger from the app context on each run.
 */
package com.drabeto.wallpaper.core;

import android.os.Bundle;

public final class EventLogTask implements Runnable {
    public final String eventName;
    public final Bundle params;

    public EventLogTask(String eventName, Bundle params) {
        this.eventName = eventName;
        this.params = params;
    }

    @Override
    public void run() {
        com.facebook.appevents.AppEventsLogger.newLogger(AdManager.getAppContext()).logEvent(
            this.eventName,
            this.params);
    }
}
