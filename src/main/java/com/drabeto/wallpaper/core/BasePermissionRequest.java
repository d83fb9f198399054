/*
 * Base for a chained permission request. onGranted, onRationale and onForeverDenied store their
 * callbacks and return this so calls can be chained, and the final list overloads fire the
 * callbacks that are present. The static helpers narrow a permission list in steps.
 * filterPermissions empties it below Android 6.0, findDeniedPermissions keeps those the checker
 * rejects, and findRationalePermissions keeps those the source's hasPermission accepts.
 */
package com.drabeto.wallpaper.core;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * A runtime permission request: it keeps the caller's callbacks and finds which permissions are
 * still denied and which need a rationale first.
 */
public abstract class BasePermissionRequest implements PermissionRequester {
    public final OverlayPermissionChecker source;
    public ResultCallback2<List<String>> grantedCallback;
    public RationaleCallback<List<String>> rationaleCallback;
    public ResultCallback2<List<String>> foreverDeniedCallback;

    public BasePermissionRequest(OverlayPermissionChecker source) {
        this.source = source;
    }

    @Override
    public PermissionRequester onGranted(@NonNull ResultCallback2<List<String>> callback) {
        grantedCallback = callback;
        return this;
    }

    @Override
    public PermissionRequester onRationale(@NonNull RationaleCallback<List<String>> callback) {
        rationaleCallback = callback;
        return this;
    }

    @Override
    public PermissionRequester onForeverDenied(@NonNull ResultCallback2<List<String>> forever) {
        foreverDeniedCallback = forever;
        return this;
    }

    /**
     * Without a rationale callback the request goes on at once.
     */
    public final void showRationale(List<String> permissions, TaskCallback task) {
        if (rationaleCallback != null) {
            rationaleCallback.onRationale(source.getContext(), permissions, task);
        } else {
            task.execute();
        }
    }

    /**
     * With no callback set, the result is silently dropped rather than raising an error.
     */
    public final void onGranted(List<String> permissions) {
        if (grantedCallback != null) {
            grantedCallback.onResult(permissions);
        }
    }

    /**
     * Denied results go only to the forever-denied callback, and with none set nothing happens.
     */
    public final void onDenied(List<String> permissions) {
        if (foreverDeniedCallback != null) {
            foreverDeniedCallback.onResult(permissions);
        }
    }

    /**
     * Below API 23 nothing is asked at run time, so no permission is left to request.
     */
    public static List<String> filterPermissions(List<String> permissions) {
        // Always returns a new list, so callers may change it without touching the input; for
        // example, [CAMERA] gives [] on API 22 and [CAMERA] on API 23.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? new ArrayList<>() : new ArrayList<>(permissions);
    }

    public static List<String> findDeniedPermissions(PermissionChecker checker, OverlayPermissionChecker source,
                                                     List<String> permissions) {
        Context context = source.getContext();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            // The context is fetched once before the loop, and the result keeps the input's order.
            if (!checker.check(context, permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }

    public static List<String> findRationalePermissions(OverlayPermissionChecker source, List<String> permissions) {
        List<String> rationale = new ArrayList<>();
        for (String permission : permissions) {
            // A permission is kept when the source's hasPermission returns true for it, in input
            // order.
            if (source.hasPermission(permission)) {
                rationale.add(permission);
            }
        }
        return rationale;
    }
}
