package com.drabeto.wallpaper.core;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The 3D wallpaper preview page; its own issue builds its screen.
 */
public class FancyActivity13 extends AppCompatActivity {
}
