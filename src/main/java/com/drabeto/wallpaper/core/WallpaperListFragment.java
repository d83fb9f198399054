/*
 * Three-column wallpaper grid for tab index 0, filled from the app's wallpaper repository.
 * refreshData loads the first list. updateList rebuilds the item list, optionally with an ad item
 * at position 6, and pushes it into the adapter. Clicks on ordinary wallpaper items open a detail
 * activity for result. On resume a shimmer on the first grid cell may start, and on pause it is
 * stopped.
 */
package com.drabeto.wallpaper.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drabeto.live.wallpaper.R;
import com.drabeto.wallpaper.MultiItemAdapter;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.ArrayList;
import java.util.List;

public class WallpaperListFragment extends BaseListFragment<WallpaperApp> implements BaseQuickAdapter.OnItemClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.bk;
    }

    @Override
    public int getTabIndex() {
        return 0;
    }

    public void refreshData() {

        // Passes append as false, so no ad item is inserted here.
        List<WallpaperBean> wallpapers = app.getWallpaperPresenter().getRepository().getFirstList();

        updateList(wallpapers, false);
    }

    public int getPreloadThreshold() {
        return 6;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initViews(View view) {
        // Three columns; GridSpanLookup decides how many columns each item spans.
        GridLayoutManager layoutManager = new GridLayoutManager(app, 3);
        layoutManager.setSpanSizeLookup(new GridSpanLookup());

        recyclerView = view.findViewById(R.id.mo);
        // Tells RecyclerView that content changes don't change its own size, so it can skip
        // relayout of itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new ScrollListener());

        // The adapter starts on the current items list; updateList later swaps data in through
        // replaceData.
        adapter = new MultiItemAdapter(this, items);
        adapter.openLoadAnimation(new AlphaInAnimation());
        // The load animation plays only the first time each item appears.
        adapter.isFirstOnly(true);
        adapter.setOnItemClickListener(this);

        recyclerView.setAdapter(adapter);
    }

    public final void startShimmer() {
        // Returns when AnimationSettings is enabled or its mode is non-zero, so the shimmer starts
        // only when it is disabled and the mode is 0.
        if (AnimationSettings.isEnabled() || AnimationSettings.getMode() != 0) {
            return;
        }

        try {
            // If position 0 has no view holder yet or lacks the shimmer view, the exception is
            // swallowed and nothing starts.
            ShimmerLayout shimmerLayout = recyclerView
                    .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rc);

            shimmerLayout.startShimmerAnimation();
        } catch (Exception e) {
        }
    }

    public final void stopShimmer() {
        // stopping shimmer
        try {
            ShimmerLayout shimmerLayout = recyclerView
                    .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rc);

            shimmerLayout.stopShimmerAnimation();
        } catch (Exception e) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopShimmer();
    }

    @Override
    public void onResume() {
        super.onResume();
        startShimmer();
    }

    public void updateList(List<WallpaperBean> wallpapers, boolean append) {
        // A new list is built on each call, so the caller's list is not modified.
        items = new ArrayList<>();
        items.addAll(wallpapers);

        // With append set and more than six wallpapers, an ad item is inserted at index 6 and the
        // seventh wallpaper moves to index 7, so 10 wallpapers give 11 items. With six or fewer,
        // no ad is added.
        if (append && items.size() > 6) {
            items.add(6, new ItemAdBean(2, AdPlacement.WALLPAPER_LIST_2.getPlacementId()));
        }

        // Without an adapter or an attached activity, the new items stay in the field but are not
        // shown, and only a log line is written.
        if (adapter != null && activity != null) {
            if (items.size() == 0) {
                // An empty result also sets the empty view, which shows once the old data is
                // dropped.
                adapter.setEmptyView(createEmptyView());
                adapter.replaceData(items);
            } else {
                adapter.replaceData(items);
            }
        } else {
            Logger2.log(DEBUG, "SubTabFragment", "setAdapter  ");
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {

        WallpaperBean wallpaperBean = adapter.getItem(position);

        if (wallpaperBean != null && activity != null) {
            // Clicks on ad or web items do nothing.
            if (wallpaperBean instanceof ItemAdBean || wallpaperBean instanceof ItemWebBean) {
                return;
            }

            openWallpaper(wallpaperBean, getTabIndex(), position);
        }
    }

    public void openWallpaper(WallpaperBean wallpaperBean, int wallpaperFrom, int position) {

        // Sends the wallpaper id, source tab, grid position and an EXTRA_FROM of 0, and starts the
        // activity for result with request code 1001. The cast requires the host activity to be a
        // BaseMvpActivity.
        Intent intent = new Intent(activity, FancyActivity13.class);
        intent.putExtra("EXTRA_KEY_WALLPAPER", wallpaperBean.getId());
        intent.putExtra("EXTRA_KEY_TAB_INDEX",  wallpaperFrom);
        intent.putExtra("EXTRA_KEY_POSITION",  position);
        intent.putExtra("EXTRA_FROM",  0);
        ((BaseMvpActivity) activity).startIntentForResult(
                intent,
                1001);
    }
}
