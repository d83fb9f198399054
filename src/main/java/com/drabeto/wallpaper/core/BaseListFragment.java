package com.drabeto.wallpaper.core;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drabeto.live.wallpaper.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab of wallpapers in a RecyclerView. Data set before the view exists stays in items until
 * initViews builds the adapter over it.
 */
public abstract class BaseListFragment<A extends WallpaperApp> extends BaseTabFragment {
    public static boolean DEBUG = false;
    public static String TAG = "BaseListFragment";

    @SuppressWarnings("unchecked")
    public A app = (A) WallpaperApp.getAppInstance();
    public Activity activity;
    public RecyclerView recyclerView;
    public BaseQuickAdapter<WallpaperBean, BaseViewHolder> adapter;
    public List<WallpaperBean> items = new ArrayList<>();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        initViews(view);
    }

    public abstract void initViews(View view);

    public View createEmptyView() {
        return LayoutInflater.from(activity).inflate(R.layout.list_empty, recyclerView, false);
    }

    /**
     * Rebinds the ad item at this position, so a freshly loaded ad view is attached.
     */
    public void appendAds(int position) {
        if (adapter != null && position < adapter.getItemCount()) {
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * Wallpapers take one column of three, ads and web items the whole row.
     */
    public class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {
        @Override
        public int getSpanSize(int position) {
            WallpaperBean item = adapter == null ? null : adapter.getItem(position);
            return item == null ? 3 : item.getSpanSize();
        }
    }

    /**
     * The lists' scroll listener; the tabs keep no scroll state of their own.
     */
    public class ScrollListener extends RecyclerView.OnScrollListener {
    }
}
