/*
 * initWindow hides the status bar with FLAG_FULLSCREEN, closeActivity finishes the page, and
 * placement holds the slot it serves.
 */
package com.drabeto.wallpaper.core;

import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A full-screen page that shows one slot's ad.
 */
public abstract class BaseAdActivity extends AppCompatActivity {
    public AdPlacement placement;

    public void initWindow() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void closeActivity() {
        finish();
    }
}
