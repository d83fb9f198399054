/*
 * Activity with ads disabled that pairs a LayerFragment view with a LayerListener presenter, each
 * built with this activity.
 */
package com.drabeto.wallpaper.core;

public class LayerFactory extends BaseMvpActivity {
    @Override
    public boolean isAdEnabled() {
        return false;
    }

    @Override
    public BaseFragment createView() {
        return new LayerFragment(this);
    }
    @Override
    public BaseListener createPresenter() {
        return new LayerListener(this);
    }
}
