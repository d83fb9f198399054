/*
 * Checks that the application Robolectric boots from the manifest is a WallpaperApp, and that
 * AdManager.getInstance and WallpaperApp.getAppInstance both return that same object, compared by
 * reference.
 */
package com.drabeto.wallpaper;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.drabeto.wallpaper.core.AdManager;
import com.drabeto.wallpaper.core.WallpaperApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void manifestApplicationIsTheAppObject() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof WallpaperApp);
        assertSame(RuntimeEnvironment.getApplication(), AdManager.getInstance());
        assertSame(AdManager.getInstance(), WallpaperApp.getAppInstance());
    }
}
