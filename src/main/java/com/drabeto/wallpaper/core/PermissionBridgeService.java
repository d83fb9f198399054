/*
 * Serves the bridge's binder to bound clients and turns each page call into either an immediate
 * ServiceClient.done for the named client or a PermissionBridgeActivity launch that answers later.
 */
package com.drabeto.wallpaper.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The permission bridge that ServiceBinderThread binds to: it opens the page that a request needs
 * (runtime permissions, page 2; drawing over other apps, page 5) in PermissionBridgeActivity.
 * Pages this app never asks for are done at once.
 */
public class PermissionBridgeService extends Service {

    /**
     * Each page method reaches ServiceClient.done for its name, here directly or later from the
     * activity, so every request gets an answer.
     */
    public final RemoteService.Stub binder = new RemoteService.Stub() {
        @Override
        public void openPopular(String name) {
            ServiceClient.done(PermissionBridgeService.this, name);
        }

        @Override
        public void openSearch(String name, String[] permissions) {
            open(name, permissions);
        }

        @Override
        public void openRecent(String name) {
            ServiceClient.done(PermissionBridgeService.this, name);
        }

        @Override
        public void openFavorites(String name) {
            ServiceClient.done(PermissionBridgeService.this, name);
        }

        @Override
        public void openLikes(String name) {
            // Null permissions is what makes PermissionBridgeActivity open the overlay settings
            // instead of a runtime request.
            open(name, null);
        }

        @Override
        public void openCollections(String name) {
            ServiceClient.done(PermissionBridgeService.this, name);
        }

        @Override
        public void openImportant(String name) {
            ServiceClient.done(PermissionBridgeService.this, name);
        }

        @Override
        public void openAnime(String name) {
            ServiceClient.done(PermissionBridgeService.this, name);
        }
    };

    public void open(String name, String[] permissions) {
        // A Service has no task to start an activity in, so FLAG_ACTIVITY_NEW_TASK is needed; the
        // name extra lets the activity answer the same client.
        startActivity(new Intent(this, PermissionBridgeActivity.class)
                .putExtra(ServiceClient.EXTRA_NAME, name)
                .putExtra(PermissionBridgeActivity.EXTRA_PERMISSIONS, permissions)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
