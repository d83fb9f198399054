/*
 * Glide bitmap target that posts a notification on the "wallpaper_downloaded_channel" channel once
 * the image load ends. Success gives a big-picture notification showing the bitmap, and failure
 * gives a plain one. Both paths use the same title, text, intent and manager, all fixed at
 * construction.
 */
package com.drabeto.wallpaper.core;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public final class WallpaperDownloadTarget extends SimpleTarget<Bitmap> {
    public final String title;
    public final String text;
    public final WallpaperApp presenter;
    public final PendingIntent contentIntent;
    public final NotificationManager notificationManager;

    public WallpaperDownloadTarget(String title, String text, WallpaperApp presenter, PendingIntent contentIntent, NotificationManager notificationManager) {
        this.title = title;
        this.text = text;
        this.presenter = presenter;
        this.contentIntent = contentIntent;
        this.notificationManager = notificationManager;
    }

    @Override
    public void onLoadFailed(@Nullable Drawable d) {
        // Even when the image cannot load, the user still gets a text-only notification with the
        // same tap action.
        super.onLoadFailed(d);
        NotificationHelper2.showSimpleNotification(this.presenter, "wallpaper_downloaded_channel", this.title, this.text, this.contentIntent, this.notificationManager);
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        NotificationHelper2.showBigPictureNotification(resource, this.title, this.text, this.presenter, "wallpaper_downloaded_channel", this.contentIntent, this.notificationManager);
    }
}
