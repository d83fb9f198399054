package com.drabeto.wallpaper;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The app's background service, stopped when the main screen goes away; its own issue gives it
 * work.
 */
public class BackgroundService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
