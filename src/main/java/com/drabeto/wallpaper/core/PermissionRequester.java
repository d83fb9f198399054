package com.drabeto.wallpaper.core;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 权限的申请
 */
public interface PermissionRequester {

    /**
     * 设置需要请求的权限
     */
    PermissionRequester permissions(@NonNull String... permissions);

    /**
     * 设置授权回调
     */
    PermissionRequester onGranted(@NonNull ResultCallback2<List<String>> callback);

    /**
     * 设置权限说明回调
     */
    PermissionRequester onRationale(@NonNull RationaleCallback<List<String>> callback);

    /**
     * 设置永不询问回调
     */
    PermissionRequester onForeverDenied(@NonNull ResultCallback2<List<String>> forever);

    /**
     * 开始执行该动作
     */
    void start();
}
