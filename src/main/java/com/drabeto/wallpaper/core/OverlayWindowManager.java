/*
 * Shows a caller-supplied view as a portrait, full-height window above other content and the lock
 * screen, and removes it again on click, back key, a home-key close-system-dialogs broadcast or
 * screen-off. showOverlay stores the view, window manager and broadcast receiver in fields that
 * hide later uses, so hide must run on the same instance; hide clears the view and receiver,
 * making repeated calls no-ops. A Details view can get bottom padding equal to the navigation bar
 * height so its content stays above that bar.
 */
package com.drabeto.wallpaper.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

public class OverlayWindowManager {
    public final String reasonKey = "reason";
    public final String homeKeyValue = "homekey";

    public WindowManager windowManager;
    public Context context;
    public View overlayView;
    public BroadcastReceiver homeKeyReceiver;
    /**
     * Read only while showOverlay runs, so changing it afterwards neither adds nor removes the
     * click listener on a view already shown.
     */
    public boolean dismissOnClick;

    public OverlayWindowManager(Context context) {
        this.context = context;
        dismissOnClick = true;
    }

    /**
     * Set if the user want to dismiss the overlay window when it is clicked
     *
     * @param dismissOnClick Set the overlay window will dismiss if clicked or not
     *
     */
    public void setDismissOnClick(boolean dismissOnClick) {
        this.dismissOnClick = dismissOnClick;
    }

    /**
     * Get the height of the navigation bar
     *
     * @return the height of the navigation bar
     *
     */
    public int getNavigationBarHeight() {
        // getIdentifier returns 0 when the system dimension is absent; getDimensionPixelSize(0)
        // then throws NotFoundException, which the catch below absorbs.
        int resourceId = context.getResources().getIdentifier(
            "navigation_bar_height", "dimen", "android");
        try {
            return context.getResources().getDimensionPixelSize(resourceId);
        } catch (Resources.NotFoundException e) {}
        // Fallback of 168 pixels when the system dimension cannot be read.
        return 168;
    }

    /**
     * Shows the overlay window
     *
     * @return True if the window was able to be shown, False otherwise
     *
     */
    public boolean showOverlay(View view) {
        return showOverlay(view, true);
    }

    public boolean showOverlay(View view, boolean shouldFixBottomBarHeight) {
        this.overlayView = view;
        // Padding is changed only for Details views when the flag is set; showOverlay(View) passes
        // true, so that overload always pads.
        if (view instanceof Details && shouldFixBottomBarHeight) {
            View mainView = ((Details) view).getMainView();
            mainView.setPadding(
                mainView.getPaddingLeft(),
                mainView.getPaddingTop(),
                mainView.getPaddingRight(),
                getNavigationBarHeight());
        }
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();

        params.gravity = Gravity.TOP | Gravity.RIGHT;
        params.flags = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.flags |= WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_FULLSCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;


        // Android 8.0 and higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY; // to show the window above app

            // hide the navigation bar in sticky immersive mode
            params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

            // hide the status bar
            params.systemUiVisibility |= View.SYSTEM_UI_FLAG_FULLSCREEN;

        } else {
            // for devices with Android lower than 8.0
            if (OverlaySupport.isSupported(context))
                params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
            else
                params.type = WindowManager.LayoutParams.TYPE_TOAST;
        }

        // translucent navigation and status bars
        params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
        params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;

        Display display = windowManager.getDefaultDisplay();
        Point windowSize = new Point();
        display.getRealSize(windowSize); // full size of the display

        params.x = 0;
        params.y = getStatusBarHeight(context); // status bar has been in windows so the content is behind it
        // Width takes the shorter real display side and height the longer, so the window is
        // portrait-sized in any rotation; a 2400x1080 display gives width 1080 and height 2400
        // before the status bar is subtracted.
        params.width = windowSize.x > windowSize.y ? windowSize.y : windowSize.x;
        params.height = windowSize.x > windowSize.y ? windowSize.x : windowSize.y;
        // If the status bar dimension is missing, getStatusBarHeight returns -1, so y becomes -1
        // and the height grows by one pixel.
        params.height -= getStatusBarHeight(context);
        params.format = PixelFormat.TRANSPARENT;
        params.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

        try {
            // addView throws when the window type is not allowed or the view is already attached;
            // the catch returns false and skips the listener and receiver setup.
            windowManager.addView(this.overlayView, params);
            // The view's own click listener is replaced, so a click anywhere on it closes the
            // window.
            if (dismissOnClick) {
                overlayView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hide();
                    }
                });
            }

            overlayView.setFocusableInTouchMode(true);
            overlayView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && windowManager != null) {
                        hide();
                        return true;
                    }
                    return false;
                }
            });

            homeKeyReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();
                    if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                        String reason = intent.getStringExtra(reasonKey);
                        // Only the reason value held in homeKeyValue closes the window; other
                        // close-system-dialog reasons leave it shown.
                        if (homeKeyValue.equals(reason)) {
                            hide();
                        }
                    } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                        hide();
                    }
                }
            };
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
            // Registered on the stored context, which is the one hide unregisters from.
            context.registerReceiver(homeKeyReceiver, intentFilter);

            return true;

        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hides the overlay window
     *
     */
    public void hide() {
        // A field is cleared only after its call succeeds; if removeView throws, the receiver step
        // is skipped and the exception is swallowed.
        try {
            if (windowManager != null && overlayView != null) {
                windowManager.removeView(overlayView);
                overlayView = null;
            }
            if (context != null && homeKeyReceiver != null) {
                context.unregisterReceiver(homeKeyReceiver);
                homeKeyReceiver = null;
            }
        } catch (Exception e) {
        }
    }

    public final int getStatusBarHeight(Context context) {
        // Returns -1 when the system has no such dimension, and callers use the value directly as
        // an offset.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0)
            return context.getResources().getDimensionPixelSize(resourceId);
        else
            return -1;
    }
}
