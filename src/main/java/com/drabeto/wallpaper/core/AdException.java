package com.drabeto.wallpaper.core;

/**
 * An ad's content could not be read.
 */
public class AdException extends Exception {
    /**
     * The server's error code, when the answer had one.
     */
    public int code;

    public int getCode() {
        return code;
    }

    public AdException(String adUnitId, String networkName, String message) {
        this(networkName + " " + adUnitId + ": " + message);
    }

    public AdException(String message) {
        super(message);
    }
}
