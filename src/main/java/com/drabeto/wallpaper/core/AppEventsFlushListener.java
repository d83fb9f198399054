/*
 * Feature callback that calls jfjZd.a() only when told the feature is enabled.
 */
package com.drabeto.wallpaper.core;

public final class AppEventsFlushListener implements com.facebook.internal.FeatureManager.Callback {
    @Override
    public void onCompleted(boolean enabled) {
        if (enabled) {
            com.facebook.appevents.jfjZd.a();
        }
    }
}
