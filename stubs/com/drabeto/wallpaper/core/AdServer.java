package com.drabeto.wallpaper.core;

/**
 * Stand-in for the ad server (not rebuilt here): it gives each slot's switches as the server
 * would, every slot on with the default hours. A test may switch a slot off on its config.
 */
public class AdServer {

    public static AdContent switchesOf(AdPlacement placement) {
        AdContent content = new AdContent();
        content.enabled = true;
        return content;
    }
}
