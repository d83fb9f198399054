/*
 * Shows a snapping single-column list of wallpapers, optionally with ad items spliced in, and
 * opens a detail screen when a non-ad item is tapped. Each snap from the CenterSnapHelper reaches
 * onPositionChanged, which first updates the ad interval counter, possibly starting an ad load,
 * and then swaps the looping animation over to the newly centred row. The AnimatorSet restarts
 * itself from onAnimationEnd while the fragment is resumed; onPause ends it and onResume starts it
 * again.
 */
package com.drabeto.wallpaper.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drabeto.live.wallpaper.R;
import com.drabeto.wallpaper.DoubleAdapter;

import java.util.ArrayList;
import java.util.List;

public class DoubleTabFragment extends BaseListFragment<WallpaperApp> implements
        BaseQuickAdapter.OnItemClickListener, PageSelectListener, Animator.AnimatorListener {

    /**
     * The looping set on the centred row; null when no row is animating or its view holder wasn't
     * found.
     */
    public AnimatorSet mAnimatorSet;
    public int mAdIntervalCount = 0;
    /**
     * Stays -1 until the first snap or resume; updateAdInterval reads it before onPositionChanged
     * overwrites it.
     */
    public int lastPosition = -1;

    @Override
    public int getLayoutId() {
        return R.layout.bk;
    }

    @Override
    public int getTabIndex() {
        return 2;
    }

    @Override
    public void initViews(View view) {
        recyclerView = view.findViewById(R.id.mo);
        // 当设置了item的高度是一个绝对值的时候，那么可以设置这个属性让recyclerview保持为这个长宽
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        // Snaps each fling to one centred row and reports the new position to onPositionChanged
        // through this listener.
        CenterSnapHelper myPagerSnapHelper = new CenterSnapHelper(Alignment.CENTER, 1, 100);
        myPagerSnapHelper.attachToRecyclerView(recyclerView);
        myPagerSnapHelper.setSnapListener(this);
        adapter = new DoubleAdapter(this, items);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    public int getColumnCount() {
        return 2;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        WallpaperBean item = this.adapter.getItem(position);
        // ad items don't open the detail page
        if (item != null && activity != null && !(item instanceof ItemAdBean)) {
            openDetail(item, getTabIndex(), position);
        }
    }

    public void openDetail(WallpaperBean bean, int tabIndex, int position) {
        // The activity must be a BaseMvpActivity or the cast below throws; the result returns
        // under request code 1001.
        Intent intent = new Intent(activity, FancyActivity19.class);
        intent.putExtra("EXTRA_KEY_WALLPAPER", bean.getId());
        intent.putExtra("EXTRA_KEY_TAB_INDEX", tabIndex);
        intent.putExtra("EXTRA_KEY_POSITION", position);
        intent.putExtra("EXTRA_FROM", 0);
        ((BaseMvpActivity)activity).startIntentForResult(intent, 1001);

    }

    public void setData(List<WallpaperBean> data, boolean hasAd) {
        items = new ArrayList<>();
        items.addAll(data);

        // The first ad goes at index 2 and later ones every sixth index, five wallpapers apart,
        // with adCount taken once after the first insert. Example: 20 wallpapers become 21 items,
        // adCount = 19 / 6 = 3, so ads also go in at 8 and 14, giving 23 items; 3 to 12 wallpapers
        // get only the ad at 2.
        if (hasAd && items.size() > 2) {
            items.add(2, new ItemAdBean(5, AdPlacement.LIST_DOUBLE.getPlacementId()));
            int adCount = (items.size() - 2) / 6;
            if (adCount > 1) {
                for (int i = 1; i < adCount; i++) {
                    items.add(i * 6 + 2, new ItemAdBean(5, AdPlacement.LIST_DOUBLE.getPlacementId()));
                }
            }
        }

        if (adapter != null && activity != null) {
            // An empty list also sets the empty view, which shows once the old data is dropped.
            if (items.size() == 0) {
                adapter.setEmptyView(createEmptyView());
                adapter.replaceData(items);
            } else {
                adapter.replaceData(items);
            }
        } else {
            // Before the view exists, the data stays in items only, and initView hands that list
            // to the adapter.
            Logger2.log(BaseListFragment.DEBUG, "DoubleTabFragment", "setAdapter  ");
        }
    }

    public void loadData() {
        List<WallpaperBean> list = app.getWallpaperPresenter()
                .getRepository()
                .getThirdList();
        setData(list, false);
    }

    @Override
    public void onPositionChanged(int position) {
        // Runs before lastPosition is updated, since the counter's direction comes from comparing
        // against it.
        updateAdInterval(position);
        if (lastPosition >= 0) {
            if (mAnimatorSet != null) {
                // Listeners are removed first so that end(), which calls onAnimationEnd, doesn't
                // restart the old row's animation.
                mAnimatorSet.removeAllListeners();
                mAnimatorSet.end();
                mAnimatorSet = null;
            }
        }
        startItemAnimation(position);
        lastPosition = position;
    }

    /**
     * Counts snaps since the last ad item: +1 moving forward, -1 moving back (an unchanged
     * position also counts as back). Landing on an ad resets it to 0. A position outside items
     * logs the error and counts as a non-ad.
     */
    public final void updateAdInterval(int position) {
        WallpaperBean bean = null;
        try {
            bean = items.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bean instanceof ItemAdBean) {
            mAdIntervalCount = 0;
        } else {
            mAdIntervalCount = position > lastPosition ? mAdIntervalCount + 1 : mAdIntervalCount - 1;
        }

        Logger2.log(BaseListFragment.DEBUG, BaseListFragment.TAG, "mAdItemInterval : " + mAdIntervalCount);
        // Three snaps from the last ad in either direction requests a new ad. Example: landing on
        // the ad at 2 resets to 0, then 3, 4, 5 count 1, 2, 3. Switching to UPDATING before load
        // makes later hits of 3 skip the load while that state holds.
        if (Math.abs(mAdIntervalCount) == 3) {
            CommonSceneAd loader = (CommonSceneAd) AdPlacement.LIST_DOUBLE.getAd();
            if (CommonSceneAd.LoadState.UPDATE == loader.getLoadState()) {
                loader.setLoadState(CommonSceneAd.LoadState.UPDATING);
                app.getAdManager().load(AdPlacement.LIST_DOUBLE);
                Logger2.log(BaseListFragment.DEBUG, BaseListFragment.TAG, "container.addView() UPDATE -- UPDATING");
            }
        }
    }

    public final void startItemAnimation(int position) {
        // Null when the row isn't laid out; then nothing plays and mAnimatorSet keeps its current
        // value.
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            View adView = viewHolder.itemView.findViewById(R.id.fb);
            playAdAnimation(adView);
        }
    }

    public final void playAdAnimation(View view) {
        if (view != null) {
            mAnimatorSet = new AnimatorSet();
            // Keyframes are spread evenly over each animator's progress: the view holds still and
            // opaque for the first half, moves up by dp2px(360.0F) while fading out, and returns
            // while invisible; appear then keeps it hidden for half its run and fades it in.
            ObjectAnimator translate = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0F, 0F, 0F, -DensityUtils.dp2px(360.0F), 0F);
            translate.setDuration(2400L);
            ObjectAnimator disappear = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 1f, 1f, 0f, 0f);
            disappear.setDuration(2400L);
            ObjectAnimator appear = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 0F, 1f);
            appear.setDuration(2400L);
            // An AnimatorSet's interpolator is applied to each child, so those phases follow eased
            // rather than linear time.
            mAnimatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            mAnimatorSet.play(translate).with(disappear).before(appear);
            mAnimatorSet.addListener(this);
            mAnimatorSet.start();
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Restarting here makes the cycle loop; the isResumed() check keeps it from looping once
        // the fragment is no longer resumed.
        if (mAnimatorSet != null && isResumed()) {
            mAnimatorSet.start();
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAnimatorSet != null) {
            // end() jumps the set to its final values; the set is kept so that onResume can start
            // it again.
            mAnimatorSet.end();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A kept set starts over from its beginning; with none and no snap yet, row 0 is animated
        // and lastPosition becomes 0 so this branch doesn't repeat.
        if (mAnimatorSet != null) {
            mAnimatorSet.start();
        } else if (lastPosition == -1) {
            startItemAnimation(0);
            lastPosition = 0;
        }
    }
}
