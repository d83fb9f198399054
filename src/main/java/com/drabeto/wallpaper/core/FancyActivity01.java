package com.drabeto.wallpaper.core;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The main wallpaper page; it opens a blank screen.
 */
public class FancyActivity01 extends AppCompatActivity {
}
