package com.drabeto.wallpaper.core;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The lucky wheel page; its own issue builds its screen.
 */
public class FancyActivity07 extends AppCompatActivity {
}
