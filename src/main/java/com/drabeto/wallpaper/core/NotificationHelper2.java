/*
 * Static helpers that post app notifications: plain text, big picture, a startup notification, and
 * a download-complete notification. The download path is the main flow. It creates a channel on
 * API 26 and above, then builds a pending intent opening FancyActivity13 for the wallpaper.
 * Finally it looks the wallpaper up to choose between skipping, a big-picture notification from
 * its preview image, or plain text.
 */
package com.drabeto.wallpaper.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.drabeto.live.wallpaper.R;

public class NotificationHelper2 {

    /**
     * Delegates to buildBigPictureNotification with the same arguments.
     */
    public static void showBigPictureNotification(Bitmap bitmap, String heading, String content, WallpaperApp app, String id, PendingIntent resultPendingIntent, NotificationManager notificationManager) {
        buildBigPictureNotification(bitmap, heading, content, app, id, resultPendingIntent, notificationManager);
    }

    public static void showNotification(WallpaperApp app, String id, String heading, String content, PendingIntent resultPendingIntent, NotificationManager notificationManager) {
        // Built on the given channel id. Auto-cancel removes the notification when it is tapped,
        // and the ticker reuses the content text.
        Notification notification = new NotificationCompat.Builder(app, id)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(heading)
                .setContentText(content)
                .setTicker(content)
                .setAutoCancel(true)
                .setContentIntent(resultPendingIntent).build();

        // The big-picture notification uses the same ID, so posting either kind replaces the one
        // currently shown.
        notificationManager.notify(9667, notification);
    }


    /**
     * Same as showNotification; kept as a separate entry point.
     */
    public static void showSimpleNotification(WallpaperApp app, String id, String heading, String content, PendingIntent resultPendingIntent, NotificationManager notificationManager) {
        showNotification(app, id, heading, content, resultPendingIntent, notificationManager);
    }

    public static void showStartupNotification(WallpaperApp app) {
        NotificationManager notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        // Content, sub text and big text come from string resources resolved through
        // StringResolver.
        NotificationHelper.NotificationData data = new NotificationHelper.NotificationData();
        data.largeIconRes = R.mipmap.ic_launcher;
        data.content = StringResolver.getString(app, R.string.jx);
        data.subText = StringResolver.getString(app, R.string.jw);
        data.bigText = StringResolver.getString(app, R.string.l4);
        data.bigText = "";

        NotificationHelper helper = new NotificationHelper(app, data);
        Notification notification = helper.buildNotification();
        // Posted under a different ID from the download notifications, so it does not replace
        // them.
        notificationManager.notify(9666, notification);
    }

    public static void buildBigPictureNotification(Bitmap bitmap, String heading, String content, WallpaperApp app, String id, PendingIntent resultPendingIntent, NotificationManager notificationManager) {
        // The expanded view shows the bitmap, with the heading as its title and the content as its
        // summary line.
        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle()
                .setBigContentTitle(heading)
                .setSummaryText(content)
                .bigPicture(bitmap);

        Notification notification = new NotificationCompat.Builder(app, id)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(heading)
                .setContentText(content)
                .setTicker(content)
                .setAutoCancel(true)
                .setContentIntent(resultPendingIntent)
                .setStyle(bigPictureStyle).build();

        notificationManager.notify(9667, notification);
    }

    public static void showDownloadedNotification(WallpaperApp app, long id) {
        String title = StringResolver.getString(app, R.string.js);
        String content = StringResolver.getString(app, R.string.jr);

        NotificationManager notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        String channel = "wallpaper_downloaded_channel";
        // Notification channels exist only from API 26 (O), so earlier versions skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 安卓8.0通知渠道初始化
            NotificationChannel notificationChannel = new NotificationChannel(channel, app.getPackageName(), NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), Notification.AUDIO_ATTRIBUTES_DEFAULT);
            notificationChannel.enableVibration(true);
            // The pattern alternates off and on, starting with off: wait 100 ms, vibrate 200 ms,
            // pause 300 ms.
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300});
            notificationManager.createNotificationChannel(notificationChannel);
        }

        Intent intent = new Intent(app, FancyActivity13.class);
        intent.putExtra("EXTRA_KEY_WALLPAPER", id);
        // The tab index and position are set to -1. EXTRA_FROM is 1.
        intent.putExtra("EXTRA_KEY_TAB_INDEX", -1);
        intent.putExtra("EXTRA_KEY_POSITION", -1);
        intent.putExtra("EXTRA_FROM", 1);
        // Together with NEW_TASK, CLEAR_TASK starts the activity in a fresh task and clears any
        // existing one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With request code 0 and UPDATE_CURRENT, a later call reuses the same PendingIntent with
        // the newest extras. FLAG_IMMUTABLE is mandatory when targeting API 31 and above.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(app, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        WallpaperBean bean = app.getWallpaperPresenter().getRepository().findWallpaper(id);
        // Wallpapers in "double" mode get no notification. The channel and intent are still
        // created before this check.
        if (bean != null && "double".equals(bean.getMode())) {
            // 双屏不显示下载完成通知
            return;
        }
        if (bean != null) {
            String bigPictureUrl = bean.getPreImageUrl();
            // The preview image loads asynchronously as a bitmap. It is handed to
            // WallpaperDownloadTarget together with the title, content, pending intent and
            // manager.
            ImageLoader2.with(app)
                    .asBitmap().load(bigPictureUrl)
                    .into(new WallpaperDownloadTarget(title, content, app, resultPendingIntent, notificationManager));
        } else {
            // Wallpapers not found in the repository fall back to a text-only notification on the
            // same channel.
            showNotification(app, channel, title, content, resultPendingIntent, notificationManager);
        }
    }
}
