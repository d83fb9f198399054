package com.drabeto.wallpaper.core;

import android.content.Context;
import android.view.View;

/**
 * One ad network's ad, driven by the network's names read from string resources: its unit, its
 * state (703 failed, 704 loaded, 706 destroyed) and the view that shows it.
 */
public abstract class BaseAdWrapper {
    public int status;

    public void initialize(Context context) {
    }

    public void load() throws AdException {
        status = 0;
    }

    public void show() throws AdException {
    }

    public void destroy() throws AdException {
        status = 706;
    }

    public View getView() {
        return null;
    }

    public boolean isReady() {
        return status == 704;
    }

    public abstract String getAdUnitId();

    public abstract String getNetworkName();

    public void setListener(Object listener) {
    }

    public String getResString(int resId) {
        return AdManager.getAppContext().getString(resId);
    }
}
