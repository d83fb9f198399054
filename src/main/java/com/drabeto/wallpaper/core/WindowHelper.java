package com.drabeto.wallpaper.core;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Window setup of the main screen: the keyboard never resizes it.
 */
public class WindowHelper {

    public static void setup(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }
}
