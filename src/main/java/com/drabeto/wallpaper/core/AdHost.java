package com.drabeto.wallpaper.core;

import android.os.Handler;

/**
 * What shows ads: its handler, and whether it is in front.
 */
public class AdHost {
    public Handler handler;
    public boolean active;
}
