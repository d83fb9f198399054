/*
 * Table from each ValidLocationProvider ordinal to a switch case number: NETWORK gets 1, GPS gets
 * 2, and any other constant stays 0.
 */
package com.drabeto.wallpaper.core;

import com.mopub.common.LocationService;

public class LocationProviderSwitchMap {
    public static final int[] $SwitchMap$com$mopub$common$LocationService$ValidLocationProvider = new int[LocationService.ValidLocationProvider.values().length];

    static {
        // Each store is wrapped so that a constant missing at run time leaves its slot at 0 rather
        // than failing class setup.
        try {
            $SwitchMap$com$mopub$common$LocationService$ValidLocationProvider[LocationService.ValidLocationProvider.NETWORK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$mopub$common$LocationService$ValidLocationProvider[LocationService.ValidLocationProvider.GPS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
