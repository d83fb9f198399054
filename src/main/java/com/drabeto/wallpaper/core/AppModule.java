package com.drabeto.wallpaper.core;

/**
 * The app as a component.
 */
public interface AppModule {
    /**
     * The context that video ad callbacks run in: the app's.
     */
    static Object provideVideoCallbackContext(AppModule module, android.content.Context context) {
        return context.getApplicationContext();
    }
}
