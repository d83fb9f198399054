package com.drabeto.wallpaper.core;

/**
 * A user event on a bound item: the item, its new value, the task it acts on, or the error it
 * ended in.
 */
public class ClickEvent {
    public Object item;
    public Object value;
    public DownloadTask target;
    public AdException error;

    public Object getItem() {
        return item;
    }

    public Object getValue() {
        return value;
    }

    public DownloadTask getTarget() {
        return target;
    }

    public AdException getError() {
        return error;
    }
}
