/*
 * Binds a two-type list for BaseMultiItemQuickAdapter: wallpaper cards with status overlays, and
 * ad cards. Each wallpaper card gets one of three overlay sets: a locked "pro" set, a "gift"
 * countdown at position 1 drawn with CircleProgressBar, or a download-status icon taken from the
 * download store. Ad cards drive a refresh cycle through the CommonSceneAd load state. A rebind in
 * UPDATE requests a new ad and marks UPDATING. A later bind in UPDATED swaps in the new view and
 * goes back to UPDATE. UPDATE_FAIL also returns to UPDATE, so the next bind asks again.
 */
package com.drabeto.wallpaper;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drabeto.live.wallpaper.R;
import com.drabeto.wallpaper.core.AdContent;
import com.drabeto.wallpaper.core.AdPlacement;
import com.drabeto.wallpaper.core.CommonSceneAd;
import com.drabeto.wallpaper.core.DownloadTask;
import com.drabeto.wallpaper.core.ImageLoader2;
import com.drabeto.wallpaper.core.ItemAdBean;
import com.drabeto.wallpaper.core.Logger2;
import com.drabeto.wallpaper.core.RoundImageView;
import com.drabeto.wallpaper.core.StringResolver;
import com.drabeto.wallpaper.core.TimeFormatter;
import com.drabeto.wallpaper.core.UserInfo;
import com.drabeto.wallpaper.core.WallpaperApp;
import com.drabeto.wallpaper.core.WallpaperBean;

import java.util.List;

public class MultiItemAdapter extends BaseMultiItemQuickAdapter<WallpaperBean, BaseViewHolder> {

    public static final String TAG = MultiItemAdapter.class.getSimpleName();
    public static boolean debug;
    public WallpaperApp mContext = WallpaperApp.getInstance();
    /**
     * Passed to ImageLoader2.with, and its class name goes into the log lines.
     */
    public Fragment fragment;

    public MultiItemAdapter(Fragment fragment, List<WallpaperBean> data) {
        super(data);
        this.fragment = fragment;
        // 1: wallpaper item, 2: ad item
        addItemType(1, R.layout.bx);
        addItemType(2, R.layout.bt);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, WallpaperBean item) {
        Logger2.log(debug, TAG, fragment.getClass().getSimpleName() + " convert  " + helper.getLayoutPosition() + " " + itemTypeName(helper.getItemViewType()));
        switch (helper.getItemViewType()) {
            case 1:
                bindImageItem(helper, item);
                break;
            case 2:
                bindAdItem(helper, item);
                break;
        }
    }

    public final void bindAdItem(BaseViewHolder helper, WallpaperBean item) {
        helper.setText(R.id.h2, StringResolver.getString(mContext, R.string.m1));
        ItemAdBean adItem = (ItemAdBean) item;
        String type = adItem.getEntranceType();
        // The placement for the item's entrance type supplies the CommonSceneAd whose state both
        // this method and the load request use.
        CommonSceneAd scene = (CommonSceneAd) AdPlacement.of(type).getAd();
        ViewGroup container = helper.getView(R.id.gc);
        // First bind of this holder attaches whatever view the ad already has; without one the
        // placeholder stays.
        if (container.getChildCount() == 0) {
            View view = scene.getAdView();
            if (view != null) {
                attachAdView(helper, container, view);
                scene.setLoadState(CommonSceneAd.LoadState.UPDATE);
                Logger2.log(debug, TAG, "container.addView() INIT -- UPDATE");
            }
        } else if (CommonSceneAd.LoadState.UPDATE == scene.getLoadState()) {
            scene.setLoadState(CommonSceneAd.LoadState.UPDATING);
            mContext.getAdManager().load(AdPlacement.of(type));
            Logger2.log(debug, TAG, "container.addView() UPDATE -- UPDATING");
        } else if (CommonSceneAd.LoadState.UPDATED == scene.getLoadState()) {
            View view = scene.getAdView();
            if (view != null) {
                container.removeAllViews();
                attachAdView(helper, container, view);
                scene.setLoadState(CommonSceneAd.LoadState.UPDATE);
                Logger2.log(debug, TAG, "container.addView() UPDATED -- UPDATE");
            }
        } else if (CommonSceneAd.LoadState.UPDATE_FAIL == scene.getLoadState()) {
            scene.setLoadState(CommonSceneAd.LoadState.UPDATE);
            Logger2.log(debug, TAG, "container.addView() UPDATE_FAIL -- UPDATE");
        }
    }

    public final void bindImageItem(BaseViewHolder helper, WallpaperBean item) {
        // Settings id compared below to put the fs icon on the matching item.
        long defId = mContext.getWallpaperPresenter().getSettings().getWallpaperId();
        UserInfo userInfo = mContext.getWallpaperPresenter().getRepository();
        // Ids below 19999 show the bundled drawable fe instead of the preview URL; e.g. id 10001
        // uses fe.
        ImageLoader2.with(fragment).load(item.getId() < 19999 ? R.drawable.fe : item.getPreImageUrl()).into((ImageView) helper.getView(R.id.r6));
        // Locked "pro" cards hide the countdown, timer text and download icon and show h5 and gg,
        // unless the app reports compliant.
        if ("pro".equals(item.getType()) && item.isLock() && !mContext.isCompliant()) {
            helper.setVisible(R.id.dd, false);
            helper.setVisible(R.id.h5, true);
            helper.setVisible(R.id.dt, false);
            helper.setVisible(R.id.gg, true);
            helper.setVisible(R.id.md, false);
        } else if ("gift".equals(item.getType()) && helper.getLayoutPosition() == 1 && !userInfo.isGiftClaimed() && !mContext.isCompliant()) {
            helper.setVisible(R.id.dd, true);
            helper.setVisible(R.id.h5, false);
            helper.setVisible(R.id.dt, false);
            helper.setVisible(R.id.gg, false);
            helper.setVisible(R.id.md, true);
            AdContent adContent = AdPlacement.FUNCTION_GIFT.getAd().getAd();
            // hours converted to milliseconds, one day by default
            long duration =
                    adContent == null ? 24 * 60 * 60 * 1000 : (long) (adContent.getHours() * 3600000F);
            CircleProgressBar progressBar = helper.getView(R.id.md);
            long elapsedTime = userInfo.getElapsedMillis();
            // Percent of the duration still left, in long arithmetic: with 24 h and 6 h elapsed,
            // (86,400,000 − 21,600,000) × 100 / 86,400,000 = 75.
            int progress = (int) ((duration - elapsedTime) * 100 / duration);
            // Clamped to at least 17, which also covers an elapsed time past the duration, where
            // the result is negative.
            if (progress <= 17) {
                progress = 17;
            }
            // Percent becomes degrees: 75 gives 270, so the bar draws the remaining 90 degrees.
            // The floor of 17 gives 61, a 299 degree arc, and 100 gives 360, which draws nothing.
            progressBar.setProgress((int) (3.6d * progress));
            // Shows the elapsed time, not the time left.
            helper.setText(R.id.dd, TimeFormatter.format(elapsedTime));

        } else {
            helper.setVisible(R.id.dd, false);
            helper.setVisible(R.id.h5, false);
            helper.setVisible(R.id.dt, true);
            helper.setVisible(R.id.gg, true);
            helper.setVisible(R.id.md, false);
            // Download task looked up by item id; a missing entry or state 4 shows the plain
            // download icon.
            DownloadTask task = (DownloadTask) mContext.getDownloadStore().find(item.getId());
            if (task == null || task.getState() == 4) {
                // hasDownload selects ft, otherwise fr; the item matching defId then gets fs
                // instead.
                helper.setImageResource(R.id.dt, item.isHasDownload() ? R.drawable.ft : R.drawable.fr);
                helper.setVisible(R.id.dt, true);
                if (item.getId() == defId) {
                    helper.setImageResource(R.id.dt, R.drawable.fs);
                }
            } else if (task.getState() == 5) {
                // In state 5 the task is stored as the tag of mn, and the dt icon keeps whatever
                // image it already had.
                helper.getView(R.id.mn).setTag(task);
            } else {
                helper.setImageResource(R.id.dt, R.drawable.fr);
            }
        }
        // Runs after every branch: id 10001 always gets fs or ft, overriding any icon set above,
        // and dt's visibility is not changed.
        if (item.getId() == 10001) {
            helper.setImageResource(R.id.dt, item.getId() == defId ? R.drawable.fs : R.drawable.ft);
        }
        // od shows only for "sub" items, in any branch.
        helper.setVisible(R.id.od, "sub".equals(item.getType()));
    }

    @Override
    public void startAnim(Animator animator, int index) {
        animator.setDuration(400L).start();
        animator.setInterpolator(new DecelerateInterpolator(1.3f));
    }

    public final void attachAdView(BaseViewHolder helper, ViewGroup container, View view) {
        // Ad views that are RoundImageView get the i8 background on gc, and all others get i7.
        if (!(view instanceof RoundImageView)) {
            helper.setBackgroundRes(R.id.gc, R.drawable.i7);
        } else {
            helper.setBackgroundRes(R.id.gc, R.drawable.i8);
        }
        // Detached from any earlier parent first, because a View may belong to only one parent and
        // addView would throw.
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(view);
        container.addView(view);
        helper.setVisible(R.id.me, false);
        helper.setVisible(R.id.h2, false);
    }

    /**
     * Label for the log line in convert; unknown types read "NULL".
     */
    public final String itemTypeName(int type) {
        String name = "NULL";
        switch (type) {
            case 2:
                name = "AD";
                break;
            case 1:
                name = "IMG";
                break;
        }
        return name;
    }

}
