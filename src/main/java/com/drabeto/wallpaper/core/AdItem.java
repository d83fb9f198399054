package com.drabeto.wallpaper.core;

/**
 * One ad shown to the user.
 */
public class AdItem {
}
