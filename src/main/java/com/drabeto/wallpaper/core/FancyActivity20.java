package com.drabeto.wallpaper.core;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The gift page; it opens a blank screen.
 */
public class FancyActivity20 extends AppCompatActivity {
}
