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
        AdViewController.setShouldHonorServerDimensions(view);
        MoPubLog.log(MoPubLog.AdapterLogEvent.LOAD_SUCCESS, MraidBanner.ADAPTER_NAME);
        MoPubLog.log(MoPubLog.AdapterLogEvent.SHOW_ATTEMPTED, MraidBanner.ADAPTER_NAME);
        MraidBanner.a(banner).onBannerLoaded(view);
    }

    @Override
    public void onFailedToLoad() {
        MoPubLog.log(MoPubLog.AdapterLogEvent.LOAD_FAILED, MraidBanner.ADAPTER_NAME,
                MoPubErrorCode.MRAID_LOAD_ERROR.getIntCode(), MoPubErrorCode.MRAID_LOAD_ERROR);
        MraidBanner.a(banner).onBannerFailed(MoPubErrorCode.MRAID_LOAD_ERROR);
    }

    @Override
    public void onExpand() {
        MraidBanner.a(banner).onBannerExpanded();
        MraidBanner.a(banner).onBannerClicked();
    }

    @Override
    public void onOpen() {
        MoPubLog.log(MoPubLog.AdapterLogEvent.CLICKED, MraidBanner.ADAPTER_NAME);
        MraidBanner.a(banner).onBannerClicked();
    }

    @Override
    public void onClose() {
        MraidBanner.a(banner).onBannerCollapsed();
    }

    @Override
    public void onResize(final boolean toOriginalSize) {
        if (toOriginalSize) {
            MraidBanner.a(banner).onResumeAutoRefresh();
        } else {
            MraidBanner.a(banner).onPauseAutoRefresh();
        }
    }
}
