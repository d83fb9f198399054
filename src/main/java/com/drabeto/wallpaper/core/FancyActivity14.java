package com.drabeto.wallpaper.core;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The invite page; its own issue builds its screen.
 */
public class FancyActivity14 extends AppCompatActivity {
}
