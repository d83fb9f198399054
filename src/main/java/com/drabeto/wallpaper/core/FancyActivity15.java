package com.drabeto.wallpaper.core;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launch interstitial page; it opens a blank screen.
 */
public class FancyActivity15 extends AppCompatActivity {
}
