package com.drabeto.wallpaper.core;

import android.content.Intent;
import android.os.Message;

/**
 * Presenter of a screen: the activity hands it lifecycle calls, messages and results, and it
 * drives its view.
 */
public abstract class BaseListener<V extends BaseFragment> {
    public BaseMvpActivity activity;
    public WallpaperApp app;
    public V view;
    public boolean created;

    public BaseListener(BaseMvpActivity activity) {
        this.activity = activity;
        this.app = WallpaperApp.getAppInstance();
    }

    public BaseMvpActivity getActivity() {
        return activity;
    }

    public void attachView(V view) {
        this.view = view;
    }

    /**
     * onCreate runs on the first start only; onStart and onStop follow the activity's.
     */
    public void start() {
        if (!created) {
            created = true;
            onCreate();
        }
    }

    public void release() {
        view = null;
        activity = null;
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onShow() {
    }

    public void onHide() {
    }

    public void onBackPressed() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void handleMessage(Message msg) {
    }

    public void onResult(BaseCallback method, ActionException error, Object result) {
    }

    public void onTrackingResult(BaseCallback missionItem, Source source, Object data) {
    }
}
