package com.drabeto.wallpaper.core;

/**
 * The presenter of LayerFactory (an activity).
 */
public class LayerListener extends BaseListener<LayerFragment> {
    public LayerListener(BaseMvpActivity activity) {
        super(activity);
    }
}
