/*
 * Shows the repository's second wallpaper list in a three-column grid and opens a detail screen
 * for a tapped wallpaper. initViews builds the RecyclerView and an adapter over items.
 * setWallpapers rebuilds items, sometimes inserting an ad entry, and pushes them to the adapter
 * once both adapter and activity exist. Taps on ad entries are ignored, and other taps start
 * FancyActivity13 for result with request code 1001.
 */
package com.drabeto.wallpaper.core;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drabeto.live.wallpaper.R;
import com.drabeto.wallpaper.MultiItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class WallpaperListFragment2 extends BaseListFragment<WallpaperApp> implements BaseQuickAdapter.OnItemClickListener {
    @Override
    public int getLayoutId() {
      return R.layout.bk;
    }

    public int getSpanCount() {
        return 3;
    }

    @Override
    public int getTabIndex() {
        return 1;
    }

    @Override
    public void initViews(View v) {
        // The fragment's app field serves as the layout manager's context, and BaseListFragment's
        // span lookup sets per-item spans within the three columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.app, 3);
        gridLayoutManager.setSpanSizeLookup(new BaseListFragment.GridSpanLookup());
        this.recyclerView = (RecyclerView) v.findViewById(R.id.mo);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        this.recyclerView.addOnScrollListener(new BaseListFragment.ScrollListener());
        // setWallpapers later swaps in a new list, so the adapter receives fresh data through
        // replaceData rather than by sharing this list.
        this.adapter = new MultiItemAdapter(this, this.items);
        this.adapter.openLoadAnimation(new AlphaInAnimation());
        // Items animate only the first time they appear, not on every rebind while scrolling.
        this.adapter.isFirstOnly(true);
        this.adapter.setOnItemClickListener(this);
        this.recyclerView.setAdapter(this.adapter);
      }

    public void loadWallpapers() {
        // isCache is false here, so no ad entry is inserted.
        setWallpapers(this.app.getWallpaperPresenter().getRepository().getSecondList(), false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      WallpaperBean wallpaper = this.adapter.getItem(position);
      // Taps are dropped when the item is null, the fragment has no activity, or the item is an ad
      // entry.
      if (wallpaper != null && this.activity != null && !(wallpaper instanceof ItemAdBean)) {
          openWallpaperDetail(wallpaper, getTabIndex(), position);
      }
    }

    public void openWallpaperDetail(WallpaperBean wallpaper, int type, int position) {
        Intent intent = new Intent(this.activity, FancyActivity13.class);
        // The position is the adapter position, which counts any inserted ad, so with an ad at
        // index 3 the wallpaper at list index 5 is sent as position 6.
        intent.putExtra("EXTRA_KEY_WALLPAPER", wallpaper.getId());
        intent.putExtra("EXTRA_KEY_TAB_INDEX", type);
        intent.putExtra("EXTRA_KEY_POSITION", position);
        intent.putExtra("EXTRA_FROM", 0);
        ((BaseMvpActivity) this.activity).startIntentForResult(intent, 1001);
    }

    public void setWallpapers(List<WallpaperBean> wallpapers, boolean isCache) {
        // A fresh list is built on each call, so the list the adapter held before is left
        // untouched.
        this.items = new ArrayList<>();
        this.items.addAll(wallpapers);
        // The ad goes in only for cached data with more than three items; with four wallpapers it
        // becomes the fourth entry and the last wallpaper moves to index 4, while exactly three
        // gets no ad.
        if (isCache && this.items.size() > 3) {
            this.items.add(3, new ItemAdBean(2, AdPlacement.WALLPAPER_LIST_1.getPlacementId()));
        }
        // When the view is not ready the list stays in items, which initViews hands to a new
        // adapter if it runs afterwards.
        if (this.adapter == null || this.activity == null) {
            Logger2.log(BaseListFragment.DEBUG, "FreeTabFragment", "setAdapter  ");
        } else if (this.items.size() == 0) {
            // An empty list shows the empty view once the adapter's old data is dropped.
            this.adapter.setEmptyView(createEmptyView());
            this.adapter.replaceData(this.items);
        } else {
            this.adapter.replaceData(this.items);
        }
    }
}
