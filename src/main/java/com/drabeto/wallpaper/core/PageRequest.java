/*
 * Mutable holder for one page request. It keeps the owner fixed at construction, the current page
 * number, an optional retry callback and a list of strings, each set and read through plain
 * accessors.
 */
package com.drabeto.wallpaper.core;

import java.util.List;

/**
 * 页面相关的请求
 */
public final class PageRequest {

    /**
     * 请求拥有者
     */
    public final OverlayPermissionChecker owner;

    /**
     * 当前请求页
     */
    public int page;

    /**
     * 回调
     */
    public Callback retryCallback;

    /**
     * 字符串列表
     */
    public List<String> items;

    /**
     * page starts at 0, and items and retryCallback start as null until their setters run.
     */
    public PageRequest(OverlayPermissionChecker owner) {
        this.owner = owner;
    }

    /**
     * 设置请求的页码
     */
    public void setPage(int page) {
        this.page = page;
    }

    /**
     * 保存字符串列表
     */
    public void setItems(List<String> items) {
        // Keeps the caller's list reference, so later changes to that list show through getItems.
        this.items = items;
    }

    /**
     * 获取字符串列表
     */
    public List<String> getItems() {
        return items;
    }

    /**
     * 获取请求拥有者
     */
    public OverlayPermissionChecker getOwner() {
        return owner;
    }

    /**
     * 获取请求当前页码
     */
    public int getPage() {
        return page;
    }

    /**
     * 获取回调
     */
    public Callback getRetryCallback() {
        return retryCallback;
    }

    public void setRetryCallback(Callback callback) {
        this.retryCallback = callback;
    }

    public interface Callback {
        void onComplete();
    }
}
