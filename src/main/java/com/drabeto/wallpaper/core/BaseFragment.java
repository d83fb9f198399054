package com.drabeto.wallpaper.core;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The view of an MVP screen: a ViewGroup that the activity sets as its content. init() inflates
 * the layout into it, lets the subclass find its views, then bind them.
 */
public abstract class BaseFragment<P extends BaseListener> extends FrameLayout {
    public BaseMvpActivity activity;
    public WallpaperApp app;
    public P presenter;
    public View rootView;
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        handleMessage(msg);
        return true;
    });

    public BaseFragment(Context context) {
        super(context);
        this.activity = (BaseMvpActivity) context;
        this.app = WallpaperApp.getAppInstance();
    }

    public abstract int getLayoutId();

    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    public void init() {
        rootView = LayoutInflater.from(getContext()).inflate(getLayoutId(), this, false);
        addView(rootView);
        onViewCreated(rootView);
        bindViews();
    }

    public void onViewCreated(View view) {
    }

    public void bindViews() {
    }

    public void onEvent(int event, Object data) {
    }

    public BaseMvpActivity getActivity() {
        return activity;
    }

    /**
     * The view's own messages: they come back to handleMessage.
     */
    public void sendMessageDelayed(int what, long delay) {
        handler.removeMessages(what);
        handler.sendEmptyMessageDelayed(what, delay);
    }

    public void handleMessage(Message msg) {
    }

    public String getString(int resId, Object... args) {
        return getContext().getString(resId, args);
    }

    public String formatString(int resId, Object[] args) {
        return getContext().getString(resId, args);
    }

    public void startPage(Class<?> page) {
        activity.startActivityWithAnim(new Intent(activity, page));
    }
}
