package com.drabeto.wallpaper.core;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The swipe wallpaper page; its own issue builds its screen.
 */
public class FancyActivity18 extends AppCompatActivity {
}
