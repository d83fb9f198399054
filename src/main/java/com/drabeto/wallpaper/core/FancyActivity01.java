package com.drabeto.wallpaper.core;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The main wallpaper page; its own issue builds its screen.
 */
public class FancyActivity01 extends AppCompatActivity {
}
