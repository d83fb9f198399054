package com.drabeto.wallpaper.core;

/**
 * When the rate dialog may show.
 */
public interface RateStrategy {
    boolean canShow(AdContent content);

    boolean wasShown(AdContent content);
}
