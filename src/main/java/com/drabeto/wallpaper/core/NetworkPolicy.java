package com.drabeto.wallpaper.core;

/**
 * When background work may use the network.
 */
public class NetworkPolicy {
    public enum NetworkType {
        METERED
    }
}
