/*
 * Supplies the pager with fragments from a fixed list: position i gives list entry i, and the
 * count is the list size.
 */
package com.drabeto.wallpaper.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The main screen's pages, in tab order.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    public final List<BaseTabFragment> fragments;

    /**
     * The list is stored as given, not copied, so later changes to it show up in getItem and
     * getCount.
     */
    public TabPagerAdapter(FragmentManager manager, List<BaseTabFragment> fragments) {
        super(manager);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
