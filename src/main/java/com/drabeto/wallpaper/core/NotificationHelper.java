/*
 * Builds a notification whose body is a custom RemoteViews layout filled from a NotificationData.
 * On Android 8.0 and later it first registers a low-importance channel named after the package and
 * builds through NotificationCompat; earlier versions fill a Notification's fields directly and
 * keep it silent. Either way tapping opens FancyActivity and dismissing sends a broadcast, each
 * through a PendingIntent made on every build.
 */
package com.drabeto.wallpaper.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.drabeto.live.wallpaper.R;

public class NotificationHelper {
    public static class NotificationData {
        /**
         * Used only for the ticker text before 8.0, never inside the layout.
         */
        public CharSequence title;
        public CharSequence bigText;
        public CharSequence subText;
        public CharSequence content;
        public int textColor;
        /**
         * A largeIconRes of 0 leaves the layout's image untouched.
         */
        public int iconRes = R.drawable.ht;
        public int largeIconRes= R.mipmap.ic_launcher;
    }

    public Context context;
    public NotificationData data;

    public NotificationHelper(Context context, NotificationData data){
        this.context = context;
        this.data = data;
    }

    public Notification buildNotification(){
        Notification notification;
        //兼容 Android 8.0 的 Notification ,否则不显示通知
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Recreating a channel with an existing id doesn't add another, so this runs on each
            // build without piling up channels.
            String channelId = context.getPackageName() + "notification_channel";
            String channelName = context.getPackageName();
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }

            PendingIntent intent = createContentIntent();
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
            builder.setAutoCancel(true);
            builder.setSmallIcon(data.iconRes)
                    .setContentIntent(intent)
                    .setDeleteIntent(createDeleteIntent())
                    .setContent(createRemoteViews());
            notification = builder.build();
            // This assignment replaces any flags the builder set with just auto-cancel.
            notification.flags = Notification.FLAG_AUTO_CANCEL;
        } else {
            notification = new Notification();
            // don't display when user click button
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            notification.icon = data.iconRes;
            notification.tickerText = getTickerText();
            notification.defaults = 0;
            notification.sound = null;
            notification.vibrate = null;
            notification.contentIntent = createContentIntent();
            notification.deleteIntent = createDeleteIntent();
            notification.contentView = createRemoteViews();
        }
        return notification;
    }

    public final PendingIntent createContentIntent() {
        Intent intent = new Intent(context, FancyActivity.class);
        // Request code 0 with FLAG_CANCEL_CURRENT cancels the intent made by the previous build,
        // so an older notification's tap stops working.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public final RemoteViews createRemoteViews() {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.cl);
        // Each field is applied only when present: a zero resource or color and an empty or null
        // text leave the layout's own value.
        if (data.largeIconRes != 0) {
            views.setImageViewResource(R.id.ky, data.largeIconRes);
        }
        if (!TextUtils.isEmpty(data.content)) {
            views.setTextViewText(R.id.l1, data.content);
        }
        if (!TextUtils.isEmpty(data.subText)) {
            views.setTextViewText(R.id.kx, data.subText);
        }

        if (!TextUtils.isEmpty(data.bigText)) {
            views.setTextViewText(R.id.kt, data.bigText);
        }
        if (data.textColor != 0) {
            // The color goes to the same view as bigText, whether or not bigText was set.
            views.setTextColor(R.id.kt, data.textColor);
        }

        return views;
    }

    public final PendingIntent createDeleteIntent() {
        Intent intent = new Intent("ACTION_CLE2AN_NOTIFIC2ATION_DEL3ETE");
        return PendingIntent.getBroadcast(context, 0, intent,PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public final CharSequence getTickerText() {
        // An empty title falls back to content, which may itself be empty.
        if (TextUtils.isEmpty(data.title)) {
            return data.content;
        } else {
            return data.title;
        }
    }
}
