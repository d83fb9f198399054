package com.drabeto.wallpaper.core;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;

/**
 * On Android O a translucent or floating activity that fixes its orientation crashes, so such an
 * activity gets an unspecified orientation.
 */
public class OrientationUtil {

    public static boolean isTranslucentOrFloating(Activity activity) {
        TypedArray array = activity.obtainStyledAttributes(new int[]{
                android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating});
        boolean result = array.getBoolean(0, false) || array.getBoolean(1, false);
        array.recycle();
        return result;
    }

    public static void fixOrientation(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
}
