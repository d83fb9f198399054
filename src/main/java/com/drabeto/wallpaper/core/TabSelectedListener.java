/*
 * Forwards tab selections to MainFragment.dispatchTabSelected along with the fragment it was built
 * with. Unselect and reselect events do nothing.
 */
package com.drabeto.wallpaper.core;

import com.google.android.material.tabs.TabLayout;

/**
 * Hands tab selections to the main screen.
 */
public class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final MainFragment fragment;

    public TabSelectedListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        MainFragment.dispatchTabSelected(fragment, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
