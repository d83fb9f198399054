package com.mopub.common;

/**
 * Stand-in for MoPub's location service: the location providers it accepts.
 */
public class LocationService {
    public enum ValidLocationProvider {
        NETWORK, GPS
    }
}
