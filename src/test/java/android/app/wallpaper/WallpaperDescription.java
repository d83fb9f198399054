package android.app.wallpaper;

/**
 * Test helper: Robolectric 4.18.1's WallpaperManager shadow names this Android 16 type, which the
 * SDK 35 framework lacks; without it the shadow, and so WallpaperManager, can't load.
 */
public final class WallpaperDescription {
}
