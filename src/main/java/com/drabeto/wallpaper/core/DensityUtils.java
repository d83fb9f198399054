package com.drabeto.wallpaper.core;

/**
 * dp to pixels for the screen's density.
 */
public class DensityUtils {

    public static int dp2px(float dp) {
        float density = AdManager.getAppContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
