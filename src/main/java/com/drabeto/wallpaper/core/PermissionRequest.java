/*
 * Holds the granted, denied and rationale callbacks of a permission request, which the
 * PermissionBuilder setters fill in fluently, each returning this for chaining. requestPermission
 * starts the flow by passing the host's context and the task callback to the rationale callback;
 * unless it is replaced, that callback is a DefaultRationale bound to this request. notifyGranted
 * and notifyDenied then fire the matching callback with null, or do nothing when none is set.
 * canDrawOverlay separately tests whether an overlay window can be shown.
 */
package com.drabeto.wallpaper.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

public abstract class PermissionRequest implements PermissionBuilder {

    public ResultCallback2<Void> deniedCallback;
    public RationaleCallback<Void> rationaleCallback = new DefaultRationale(this);
    public ResultCallback2<Void> grantedCallback;
    public OverlayPermissionChecker permissionHost;

    public PermissionRequest(OverlayPermissionChecker permissionHost) {
        this.permissionHost = permissionHost;
    }

    @Override
    public final PermissionBuilder setRationaleListener(RationaleCallback<Void> listener) {
        this.rationaleCallback = listener;
        return this;
    }

    @Override
    public final PermissionBuilder setDeniedListener(ResultCallback2<Void> denied) {
        this.deniedCallback = denied;
        return this;
    }

    public final void notifyDenied() {
        if (deniedCallback != null) {
            deniedCallback.onResult(null);
        }
    }

    @Override
    public final PermissionBuilder setGrantedListener(ResultCallback2<Void> granted) {
        this.grantedCallback = granted;
        return this;
    }

    public final void requestPermission(TaskCallback taskCallback) {
        rationaleCallback.onRationale(permissionHost.getContext(), null, taskCallback);
    }

    public final void notifyGranted() {
        if (grantedCallback != null) {
            grantedCallback.onResult(null);
        }
    }

    public static boolean canDrawOverlay(Context context) {
        Dialog dialog = new Dialog(context, PermissionStyle.Permission_Theme_Dialog_Transparent);
        Window window = dialog.getWindow();
        // The window type depends on the SDK level: TYPE_APPLICATION_OVERLAY from Android O
        // onward, TYPE_SYSTEM_ALERT on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else {
            window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
        // Any exception from show() makes the result false. The finally block dismisses a dialog
        // that did appear, so the probe leaves nothing on screen whichever way it ends.
        try {
            dialog.show();
        } catch (Exception e) {
            return false;
        } finally {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        return true;
    }

}
