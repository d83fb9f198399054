package com.drabeto.wallpaper.core;

import com.mopub.network.AdLoader;
import com.mopub.network.AdResponse;

/**
 * A Runnable that hands an AdResponse back to its AdLoader.
 */
public class AdResponseTask implements Runnable {
    public final AdLoader loader;
    public final AdResponse response;

    public AdResponseTask(AdLoader loader, AdResponse response) {
        this.loader = loader;
        this.response = response;
    }

    @Override
    public void run() {
        this.loader.deliverResponse(this.response);
    }
}
