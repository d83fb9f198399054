package com.drabeto.wallpaper.core;

/**
 * The source of a loaded native ad.
 */
public class AdProvider {
}
