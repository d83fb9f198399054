package com.drabeto.wallpaper.core;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The live wallpaper page; its own issue builds its screen.
 */
public class FancyActivity05 extends AppCompatActivity {
}
