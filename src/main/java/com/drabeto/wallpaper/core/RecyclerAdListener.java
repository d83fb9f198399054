/*
 * Native ad placement callbacks for a recycler list, handed straight to the adapter so its rows
 * can follow ads inserted or removed at the given positions.
 */
package com.drabeto.wallpaper.core;

import com.mopub.nativeads.MoPubNativeAdLoadedListener;
import com.mopub.nativeads.MoPubRecyclerAdapter;

/**
 * Passes ad load and removal positions unchanged to the adapter.
 */
public class RecyclerAdListener implements MoPubNativeAdLoadedListener {
    public final MoPubRecyclerAdapter adapter;

    public RecyclerAdListener(MoPubRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdLoaded(int position) {
        adapter.handleAdLoaded(position);
    }

    @Override
    public void onAdRemoved(int position) {
        adapter.handleAdRemoved(position);
    }
}
