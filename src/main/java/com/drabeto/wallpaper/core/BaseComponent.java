package com.drabeto.wallpaper.core;

/**
 * A part of the app that reacts to one kind of user event on a bound item: a click, a value, or an
 * error.
 */
public abstract class BaseComponent {
    public final AdManager host;
    public final ItemBinding item;

    public BaseComponent(AdManager host, ItemBinding item) {
        this.host = host;
        this.item = item;
    }

    public void onItemClick(ClickEvent event) {
    }

    public void handleValue(ClickEvent event) {
    }

    public void handleError(ClickEvent event) {
    }
}
