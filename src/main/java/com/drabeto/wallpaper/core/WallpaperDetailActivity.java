package com.drabeto.wallpaper.core;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The wallpaper detail (preview) page of the free tab; its own issue builds its screen.
 */
public class WallpaperDetailActivity extends AppCompatActivity {
}
