package com.drabeto.wallpaper.core;

/**
 * The outcome of a task once it is known: its status, its data or its error.
 */
public class PendingResult {
    public int status;
    public Object data;
    public Exception error;
}
