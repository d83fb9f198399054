/*
 * Gives each main-screen tab its view from getLayoutId, and each subclass also names its tab
 * position.
 */
package com.drabeto.wallpaper.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * A page of the main screen's ViewPager.
 */
public abstract class BaseTabFragment extends Fragment {

    public abstract int getLayoutId();

    public abstract int getTabIndex();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }
}
