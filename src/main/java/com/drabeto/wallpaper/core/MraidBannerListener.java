/*
 * Translates MRAID controller events into calls on the MraidBanner's bannerListener, logging load
 * results and clicks. An expand counts as both an expansion and a click, while an open is only a
 * click. Resizing pauses auto refresh, and returning to the original size resumes it.
 */
package com.drabeto.wallpaper.core;

import android.view.View;

import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.AdViewController;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mraid.MraidBanner;
import com.mopub.mraid.MraidController;

// Forwards MRAID controller events to the banner's listener.
public class MraidBannerListener implements MraidController.MraidListener {
    public final MraidBanner banner;

    public MraidBannerListener(final MraidBanner banner) {
        this.banner = banner;
    }

    @Override
    public void onLoaded(final View view) {
        // Server-supplied dimensions are applied to the view before the banner is reported as
        // loaded.
        AdViewController.setShouldHonorServerDimensions(view);
        MoPubLog.log(MoPubLog.AdapterLogEvent.LOAD_SUCCESS, MraidBanner.ADAPTER_NAME);
        MoPubLog.log(MoPubLog.AdapterLogEvent.SHOW_ATTEMPTED, MraidBanner.ADAPTER_NAME);
        banner.bannerListener.onBannerLoaded(view);
    }

    @Override
    public void onFailedToLoad() {
        MoPubLog.log(MoPubLog.AdapterLogEvent.LOAD_FAILED, MraidBanner.ADAPTER_NAME,
                MoPubErrorCode.MRAID_LOAD_ERROR.getIntCode(), MoPubErrorCode.MRAID_LOAD_ERROR);
        // Every load failure is reported with the single MRAID_LOAD_ERROR code.
        banner.bannerListener.onBannerFailed(MoPubErrorCode.MRAID_LOAD_ERROR);
    }

    @Override
    public void onExpand() {
        banner.bannerListener.onBannerExpanded();
        // Expanded is reported before clicked, and no CLICKED log is written here, unlike onOpen.
        banner.bannerListener.onBannerClicked();
    }

    @Override
    public void onOpen() {
        MoPubLog.log(MoPubLog.AdapterLogEvent.CLICKED, MraidBanner.ADAPTER_NAME);
        banner.bannerListener.onBannerClicked();
    }

    @Override
    public void onClose() {
        banner.bannerListener.onBannerCollapsed();
    }

    @Override
    public void onResize(final boolean toOriginalSize) {
        if (toOriginalSize) {
            banner.bannerListener.onResumeAutoRefresh();
        } else {
            banner.bannerListener.onPauseAutoRefresh();
        }
    }
}
