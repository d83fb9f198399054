/*
 * Binds a two-type list for BaseMultiItemQuickAdapter: wallpaper rows that spread two preview URLs
 * over three image views, and ad rows that host an ad view. convert picks the binder from the view
 * type. Ad rows read and reset the load state kept by the CommonSceneAd for the item's entrance
 * type. An empty container takes the current ad view, an UPDATED state swaps in the new view, and
 * either path sets the state back to UPDATE. After that, loadAdImage tries to fill the row's f1
 * image from the ad's image URLs.
 */
package com.drabeto.wallpaper;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drabeto.live.wallpaper.R;
import com.drabeto.wallpaper.core.AdConfig;
import com.drabeto.wallpaper.core.AdException;
import com.drabeto.wallpaper.core.AdPlacement;
import com.drabeto.wallpaper.core.CenterCropTransform;
import com.drabeto.wallpaper.core.ColorFilterTransformation;
import com.drabeto.wallpaper.core.CommonSceneAd;
import com.drabeto.wallpaper.core.DensityUtils;
import com.drabeto.wallpaper.core.ImageLoader2;
import com.drabeto.wallpaper.core.ItemAdBean;
import com.drabeto.wallpaper.core.Logger2;
import com.drabeto.wallpaper.core.NetworkAdContent;
import com.drabeto.wallpaper.core.RoundedCornersTransform;
import com.drabeto.wallpaper.core.StringResolver;
import com.drabeto.wallpaper.core.WallpaperApp;
import com.drabeto.wallpaper.core.WallpaperBean;

import java.util.List;

public class DoubleAdapter extends BaseMultiItemQuickAdapter<WallpaperBean, BaseViewHolder> {

    public static final String TAG = DoubleAdapter.class.getSimpleName();
    /**
     * Static, so one switch governs logging for every instance; it is passed as the first argument
     * to each Logger2.log call.
     */
    public static boolean debug;
    public WallpaperApp mContext = WallpaperApp.getInstance();
    public Fragment fragment;
    /**
     * Color given to ColorFilterTransformation for the f1 image of both row types.
     */
    public final int backgroundColor;
    /**
     * 10 dp converted to pixels, used for the rounded corners of the f8 and fa previews.
     */
    public final int cornerRadius;

    public DoubleAdapter(Fragment fragment, List<WallpaperBean> data) {
        super(data);
        this.fragment = fragment;
        backgroundColor = mContext.getResources().getColor(R.color.c7);
        cornerRadius = DensityUtils.dp2px(10.0F);
        // 1: wallpaper item, 5: ad item
        addItemType(1, R.layout.bw);
        addItemType(5, R.layout.cd);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, WallpaperBean item) {
        Logger2.log(debug, TAG, fragment.getClass().getSimpleName() + " convert  " + helper.getLayoutPosition() + " " + itemTypeName(helper.getItemViewType()));
        // View types other than 1 and 5 are left unbound.
        switch (helper.getItemViewType()) {
            case 1:
                bindImageItem(helper, item);
                break;
            case 5:
                bindAdItem(helper, item);
                break;
        }
    }

    public final void bindAdItem(BaseViewHolder helper, WallpaperBean item) {
        // Placeholder text that attachAdView hides once an ad view is attached.
        helper.setText(R.id.h2, StringResolver.getString(mContext, R.string.m1));
        // Every type-5 item must be an ItemAdBean whose placement holds a CommonSceneAd, or these
        // casts throw ClassCastException.
        ItemAdBean adItem = (ItemAdBean) item;
        CommonSceneAd scene = (CommonSceneAd) AdPlacement.of(adItem.getEntranceType()).getAd();
        ViewGroup container = helper.getView(R.id.gc);
        // First bind of this holder; if the ad has no view yet, the placeholder stays and the
        // state is left as is.
        if (container.getChildCount() == 0) {
            View view = scene.getAdView();
            if (view != null) {
                attachAdView(helper, container, view);
                scene.setLoadState(CommonSceneAd.LoadState.UPDATE);
                Logger2.log(debug, TAG, "container.addView() INIT -- UPDATE");
            }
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
        // Runs after every branch; exceptions are printed and swallowed so one bad ad cannot abort
        // the bind.
        try {
            loadAdImage(helper, scene);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindImageItem(BaseViewHolder helper, WallpaperBean item) {
        // The policy, keyed by the item id narrowed to int, decides which of the two preview URLs
        // goes where.
        boolean shouldUseImageUrl2 = WallpaperApp.getAppInstance().getPolicy().shouldUseAltUrl((int) item.getId());

        // Example: when shouldUseAltUrl is true, f1 and fa get getPreImageUrl and f8 gets
        // getPreImageUr2; when it is false the two URLs swap.
        ImageLoader2.with(fragment)
                .load(shouldUseImageUrl2 ? item.getPreImageUrl() : item.getPreImageUr2())
                .transform(new ColorFilterTransformation(backgroundColor))
                .into((ImageView) helper.getView(R.id.f1));
        ImageLoader2.with(fragment).load(shouldUseImageUrl2 ? item.getPreImageUr2() : item.getPreImageUrl())
                .transform(new CenterCropTransform(), new RoundedCornersTransform(cornerRadius, 0))
                .into((ImageView) helper.getView(R.id.f8));
        ImageLoader2.with(fragment).load(shouldUseImageUrl2 ? item.getPreImageUrl() : item.getPreImageUr2())
                .transform(new CenterCropTransform(), new RoundedCornersTransform(cornerRadius, 0))
                .into((ImageView) helper.getView(R.id.fa));
        // The lock icon shows only for locked items whose type is not "free"; a null type counts
        // as not free.
        helper.setVisible(R.id.fi, !"free".equals(item.getType()) && item.isLock());
    }

    public final void attachAdView(BaseViewHolder helper, ViewGroup container, View view) {
        try {
            // A View can have only one parent, so it is detached from any earlier container first;
            // otherwise addView throws IllegalStateException.
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
            container.addView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The placeholders are hidden even when attaching failed and the exception was swallowed.
        helper.setVisible(R.id.me, false);
        helper.setVisible(R.id.h2, false);
    }

    /**
     * Only NetworkAdContent configs supply an image; any other config leaves f1 untouched.
     */
    public final void loadAdImage(BaseViewHolder helper, CommonSceneAd scene) {
        String imageUrl = null;
        AdConfig config = scene.getConfig();
        if (config instanceof NetworkAdContent) {
            try {
                imageUrl = ((NetworkAdContent) config).getPrimaryImageUrl();
            } catch (AdException e) {
                e.printStackTrace();
            }
            // The backup URL is tried when the primary is null, empty or threw AdException.
            if (TextUtils.isEmpty(imageUrl)) {
                try {
                    imageUrl = ((NetworkAdContent) config).getBackupImageUrl();
                } catch (AdException e) {
                    e.printStackTrace();
                }
            }
            // If both URLs are empty, nothing is loaded.
            if (!TextUtils.isEmpty(imageUrl)) {
                ImageLoader2.with(fragment)
                        .load(imageUrl)
                        .transform(new ColorFilterTransformation(backgroundColor))
                        .into((ImageView) helper.getView(R.id.f1));
            }
        }
    }

    /**
     * Label for the log line in convert; unknown types read "NULL".
     */
    public final String itemTypeName(int type) {
        String name = "NULL";
        switch (type) {
            case 5:
                name = "AD_DOUBLE";
                break;
            case 1:
                name = "IMG";
                break;
        }
        return name;
    }

}
