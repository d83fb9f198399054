package com.drabeto.wallpaper;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.drabeto.wallpaper.core.NotificationHelper2;
import com.drabeto.wallpaper.core.WallpaperApp;

/**
 * The app's background service, started with the app and stopped when the main screen goes away:
 * while it runs, the startup notification is shown.
 */
public class BackgroundService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
        NotificationHelper2.showStartupNotification(WallpaperApp.getInstance());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
