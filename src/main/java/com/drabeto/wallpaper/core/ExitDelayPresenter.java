package com.drabeto.wallpaper.core;

/**
 * The presenter of ExitDelayActivity; the activity closes itself.
 */
public class ExitDelayPresenter extends BaseListener<ExitDelayView> {
    public ExitDelayPresenter(BaseMvpActivity activity) {
        super(activity);
    }
}
