/*
 * Reads the stored uuid through a new PreferencesStore on every call.
 */
package com.drabeto.wallpaper.core;

import android.content.Context;

public class UuidUtils {
    public static String fetchUuid(Context context) {
        return new PreferencesStore(context).getUuid();
    }
}
