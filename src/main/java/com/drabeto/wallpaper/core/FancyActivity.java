package com.drabeto.wallpaper.core;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The page that the startup notification opens; it opens a blank screen.
 */
public class FancyActivity extends AppCompatActivity {
}
