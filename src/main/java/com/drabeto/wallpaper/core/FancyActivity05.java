package com.drabeto.wallpaper.core;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The live wallpaper page; it opens a blank screen.
 */
public class FancyActivity05 extends AppCompatActivity {
}
