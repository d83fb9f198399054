/*
 * Drives one permission request. start filters the list set by permissions() and finds the ones
 * not yet granted using firstStrategy. If any need a rationale, it shows one; otherwise it submits
 * a PageRequest for the missing permissions. When nothing is missing, it goes straight to
 * onComplete, which launches a ListLoadTask with the target's context. Cancelling also ends in
 * onComplete.
 */
package com.drabeto.wallpaper.core;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The actual implementation of a permission request.
 */
public class PermissionRequestTask extends BasePermissionRequest
        implements TaskCallback, PageRequest.Callback {
    // Checker used to find the permissions that are not granted yet.
    public static final PermissionChecker firstStrategy = new StandardPermissionChecker();
    public static final PermissionChecker fallbackStrategy = new CombinedPermissionChecker();

    public List<String> permissions;
    public List<String> missingPermissions;

    public OverlayPermissionChecker target;

    public PermissionRequestTask(OverlayPermissionChecker target) {
        super(target);
        this.target = target;
    }


    @Override
    public void start() {
        // permissions() must be called before start. Its list is replaced here by the filtered
        // copy.
        permissions = BasePermissionRequest.filterPermissions(permissions);
        missingPermissions = BasePermissionRequest.findDeniedPermissions(firstStrategy,
                target, permissions);
        // If nothing is missing, the method completes at once without any UI.
        if (0 < missingPermissions.size()) {
            List<String> rationalPermissions = BasePermissionRequest.findRationalePermissions(target,
                    missingPermissions);
            if (0 < rationalPermissions.size()) {
                // This task is passed as the callback, so the rationale's outcome comes back
                // through this object.
                showRationale(rationalPermissions, this);
            } else {
                execute();
            }
        } else {
            onComplete();
        }
    }

    @Override
    public void execute() {
        PageRequest request = new PageRequest(target);
        // The request carries page 2 and the missing permissions, with this task as the retry
        // callback. It runs through the shared TaskExecutor.
        request.setPage(2);
        request.setItems(missingPermissions);
        request.setRetryCallback(this);

        TaskExecutor.getInstance().submit(request);
    }

    @Override
    public void cancel() {
        // Cancelling requests nothing and finishes the same way as a full grant, by running
        // onComplete.
        onComplete();
    }

    @Override
    public PermissionRequester permissions(@NonNull String... requested) {
        // Each call replaces any earlier list and returns this task for chaining.
        permissions = new ArrayList<>();
        permissions.addAll(Arrays.asList(requested));
        return this;
    }

    @Override
    public void onComplete() {
        new ListLoadTask(this, target.getContext()).launch();
    }
}
