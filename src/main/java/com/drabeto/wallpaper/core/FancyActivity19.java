package com.drabeto.wallpaper.core;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The double wallpaper preview page; its own issue builds its screen.
 */
public class FancyActivity19 extends AppCompatActivity {
}
