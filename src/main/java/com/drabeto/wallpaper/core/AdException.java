package com.drabeto.wallpaper.core;

/**
 * An ad's content could not be read.
 */
public class AdException extends Exception {
    public AdException(String adUnitId, String networkName, String message) {
        this(networkName + " " + adUnitId + ": " + message);
    }

    public AdException(String message) {
        super(message);
    }
}
