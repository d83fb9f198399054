/*
 * Gets the permission that canDrawOverlay checks. start reports granted at once if the permission
 * is held, and otherwise calls requestPermission. execute submits a PageRequest for page 5, with
 * this task as its retry callback. onComplete checks the permission again and reports granted or
 * denied; cancel always reports denied.
 */
package com.drabeto.wallpaper.core;

/**
 * 权限请求任务
 *
 */
public class WallpaperLoadTask extends PermissionRequest implements
        TaskCallback, PageRequest.Callback {

    public OverlayPermissionChecker request;

    public WallpaperLoadTask(OverlayPermissionChecker request) {
        super(request);
        this.request = request;
    }

    @Override
    public void start() {
        if (canDrawOverlay(request.getContext())) {
            notifyGranted();
        } else {
            requestPermission(this);
        }
    }

    @Override
    public void execute() {
        PageRequest pageRequest = new PageRequest(request);
        pageRequest.setPage(5);
        pageRequest.setRetryCallback(this);
        TaskExecutor.getInstance().submit(pageRequest);
    }

    @Override
    public void onComplete() {
        if (canDrawOverlay(request.getContext())) {
            notifyGranted();
        } else {
            notifyDenied();
        }
    }

    @Override
    public void cancel() {
        notifyDenied();
    }

}
