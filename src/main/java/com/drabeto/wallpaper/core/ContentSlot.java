package com.drabeto.wallpaper.core;

import android.view.View;

/**
 * A slot that carries only its feature switches (rate, gift, swipe, trigger) and no ad.
 */
public class ContentSlot extends AdSlotHolder {

    public ContentSlot(AdManager manager, AdPlacement placement) {
        super(manager, placement);
    }

    @Override
    public boolean isLoaded() {
        return false;
    }

    @Override
    public boolean tryShow(boolean refresh) {
        return false;
    }

    @Override
    public void load() {
    }

    @Override
    public View getAdView() {
        return null;
    }

    @Override
    public AdContainer getAdContainer() {
        return null;
    }
}
