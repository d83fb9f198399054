package com.drabeto.wallpaper.core;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The swipe wallpaper page; it opens a blank screen.
 */
public class FancyActivity18 extends AppCompatActivity {
}
