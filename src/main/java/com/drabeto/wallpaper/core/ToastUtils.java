package com.drabeto.wallpaper.core;

import android.widget.Toast;

/**
 * Short toasts from anywhere in the app.
 */
public class ToastUtils {

    /**
     * A toast that is showing, so that it can be taken back.
     */
    public static class ToastHandle {
        public final Toast toast;

        public ToastHandle(Toast toast) {
            this.toast = toast;
        }

        public void cancel() {
            toast.cancel();
        }
    }

    public static void showToast(CharSequence text) {
        Toast.makeText(AdManager.getAppContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void show(CharSequence text) {
        showToast(text);
    }
}
