package com.drabeto.wallpaper.core;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launch interstitial page; its own issue builds its screen.
 */
public class FancyActivity15 extends AppCompatActivity {
}
