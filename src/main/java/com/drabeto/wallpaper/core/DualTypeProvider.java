/*
 * Activity that pairs a DualTypePresenter with a DualTypeView, both built with this activity, and
 * reports ads as disabled.
 */
package com.drabeto.wallpaper.core;

public class DualTypeProvider extends BaseMvpActivity<DualTypePresenter, DualTypeView> {

    @Override
    public DualTypePresenter createPresenter() {
        return new DualTypePresenter(this);
    }

    @Override
    public DualTypeView createView() {
        return new DualTypeView(this);
    }


    @Override
    public boolean isAdEnabled() {
        return false;
    }

}
