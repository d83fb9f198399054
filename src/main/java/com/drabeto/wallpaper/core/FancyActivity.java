package com.drabeto.wallpaper.core;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The page that the startup notification opens; its own issue builds its screen.
 */
public class FancyActivity extends AppCompatActivity {
}
