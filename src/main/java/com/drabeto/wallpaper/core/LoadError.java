package com.drabeto.wallpaper.core;

/**
 * Why a load failed.
 */
public class LoadError extends Exception {
    public LoadError(String message) {
        super(message);
    }
}
