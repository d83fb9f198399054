package com.drabeto.wallpaper.core;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system page that a permission request needs, then hands the request its result.
 */
public class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public void submit(PageRequest request) {
        OverlayPermissionChecker owner = request.getOwner();
        String action = request.getPage() == 5 ? Settings.ACTION_MANAGE_OVERLAY_PERMISSION
                : Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
        Intent intent = new Intent(action, Uri.parse("package:" + owner.getPackageName2()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            owner.getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (request.getRetryCallback() != null) {
            request.getRetryCallback().onComplete();
        }
    }
}
