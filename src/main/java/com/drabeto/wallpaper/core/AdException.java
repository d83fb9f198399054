package com.drabeto.wallpaper.core;

/**
 * An ad's content could not be read.
 */
public class AdException extends Exception {
    public AdException(String message) {
        super(message);
    }
}
