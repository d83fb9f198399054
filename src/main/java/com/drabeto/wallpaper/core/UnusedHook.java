package com.drabeto.wallpaper.core;

import android.content.Context;
import android.content.Intent;

/**
 * The charging screen's hook: installed when this build has the charging page.
 */
public class UnusedHook {
    public final Context context;

    public UnusedHook(Context context) {
        this.context = context;
    }

    public boolean isInstalled() {
        return context.getPackageManager().resolveActivity(new Intent(context, FancyActivity04.class), 0) != null;
    }
}
