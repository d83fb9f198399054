package com.drabeto.wallpaper.core;

public final class AppEventsFlushListener implements com.facebook.internal.YF7.n3MG {
    @Override
    public void a(boolean enabled) {
        if (enabled) {
            com.facebook.appevents.jfjZd.a();
        }
    }
}
