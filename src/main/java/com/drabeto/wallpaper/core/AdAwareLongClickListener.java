package com.drabeto.wallpaper.core;

import android.view.View;
import android.widget.AdapterView;

import com.mopub.nativeads.MoPubAdAdapter;

/**
 * A wrapping {@link AdapterView.OnItemLongClickListener} that will make sure click position is
 * normalized and don't fire for ads.
 */
public class AdAwareLongClickListener implements AdapterView.OnItemLongClickListener {
  public final MoPubAdAdapter adAdapter;
  public final AdapterView.OnItemLongClickListener delegate;

  public AdAwareLongClickListener(MoPubAdAdapter adapter, AdapterView.OnItemLongClickListener delegate) {
    this.adAdapter = adapter;
    this.delegate = delegate;
  }

  @Override
  public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
    // Filter out long clicks for ad positions
    if (adAdapter.isAd(position)) {
      // Returning true consumes the long click, so the delegate never sees ad rows.
      return true;
    }
    // Normalize original position
    return delegate.onItemLongClick(parent, view,
            adAdapter.placer.getOriginalPosition(position), id);
  }
}
