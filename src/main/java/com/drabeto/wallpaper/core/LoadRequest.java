package com.drabeto.wallpaper.core;

/**
 * The load whose result a DeliverResultTask reports.
 */
public class LoadRequest {
}
