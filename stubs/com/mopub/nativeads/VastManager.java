package com.mopub.nativeads;

import android.content.Context;

/**
 * Stand-in for MoPub's VAST reader: it records the VAST it was asked to prepare, and tells the
 * listener at once that nothing could be read (no network is linked).
 */
public class VastManager {
    public interface VastManagerListener {
        void onVastVideoConfigurationPrepared(Object configuration);
    }

    public String lastVast;

    public void prepareVastVideoConfiguration(String vastXml, VastManagerListener listener, String dspCreativeId,
            Context context) {
        lastVast = vastXml;
        listener.onVastVideoConfigurationPrepared(null);
    }
}
