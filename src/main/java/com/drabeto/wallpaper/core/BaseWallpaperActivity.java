/*
 * Hosts the main wallpaper screen on an MVP base, creating a FunctionPresenter and MainFragment,
 * joining the event bus and listening for time-tick and close-system-dialog broadcasts while the
 * activity lives. The two receiver fields are built with this activity at construction, registered
 * in onCreate and unregistered in onDestroy. Ad callbacks switch the presenter's loading state,
 * and back-press exit is held while the presenter reports an ad ready. The three static getters
 * all return the same app field.
 */
package com.drabeto.wallpaper.core;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.drabeto.live.wallpaper.R;

public class BaseWallpaperActivity extends BaseMvpActivity<FunctionPresenter, MainFragment> {
    public static WallpaperApp getApp(BaseWallpaperActivity activity) {
        return activity.app;
    }

    public static WallpaperApp getAppForTimeTick(BaseWallpaperActivity activity) {
        return activity.app;
    }

    public static WallpaperApp getAppForCloseDialogs(BaseWallpaperActivity activity) {
        return activity.app;
    }

    @Override
    public FunctionPresenter createPresenter() {
        return new FunctionPresenter(this);
    }

    @Override
    public MainFragment createView() {
        return new MainFragment(this);
    }

    @Override
    public void initEventBus() {
        EventBusHelper.register(this);
    }

    @Override
    public void onAdFailed() {
        super.onAdFailed();
        presenter.showLoading();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        presenter.hideLoading();
    }

    @Override
    public boolean canExit() {
        return false;
    }

    @Override
    public boolean isExitBlocked() {
        // Exit stays blocked for as long as the presenter says an ad is ready, so this result can
        // change between calls.
        return presenter.isAdReady();
    }

    @Override
    public boolean isAdEnabled() {
        return false;
    }

    @Override
    public boolean isInterceptingBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app.reportLaunch();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.TIME_TICK");
        // Registration happens after super.onCreate and the launch report, and each receiver here
        // must be matched by the unregister calls in onDestroy.
        registerReceiver(this.timeTickReceiver, intentFilter);
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction("android.intent.action.CLOSE_SYSTEM_DIALOGS");
        registerReceiver(this.closeDialogReceiver, intentFilter2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so these calls and the registrations in onCreate must change together.
        unregisterReceiver(this.timeTickReceiver);
        unregisterReceiver(this.closeDialogReceiver);
    }

    /**
     * The super call is skipped, so no superclass state is written into the bundle.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onSaveInstanceState(@NonNull Bundle bundle) {
    }

    /**
     * Field initializers run during construction, so both receivers exist before onCreate
     * registers them.
     */
    public BroadcastReceiver timeTickReceiver = new TimeTickReceiver(this);
    public BroadcastReceiver closeDialogReceiver = new CloseDialogReceiver(this);

    @Override
    public void applyStatusBarStyle() {
        // FLAG_TRANSLUCENT_STATUS exists only from API 19, so older devices skip it but still get
        // the color set below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        StatusBarUtil.setColor(this, getResources().getColor(R.color.c9));
    }
}
