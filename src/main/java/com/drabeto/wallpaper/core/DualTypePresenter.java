package com.drabeto.wallpaper.core;

/**
 * The presenter of DualTypeProvider (an activity).
 */
public class DualTypePresenter extends BaseListener<DualTypeView> {
    public DualTypePresenter(BaseMvpActivity activity) {
        super(activity);
    }
}
