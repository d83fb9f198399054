package com.drabeto.wallpaper.core;

/**
 * What the ad network sent with an ad.
 */
public class AdConfig {
    /**
     * The network that sent the ad ("fb", "am", "am_new", "mp"); empty for the app's own.
     */
    public String network = "";

    public String getNetwork() {
        return network;
    }
}
