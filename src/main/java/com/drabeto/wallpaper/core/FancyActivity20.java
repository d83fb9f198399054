package com.drabeto.wallpaper.core;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The gift page; its own issue builds its screen.
 */
public class FancyActivity20 extends AppCompatActivity {
}
