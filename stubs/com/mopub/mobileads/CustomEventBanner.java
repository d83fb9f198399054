package com.mopub.mobileads;

import android.view.View;

/**
 * Stand-in for MoPub's banner adapter: the callbacks a banner reports.
 */
public class CustomEventBanner {
    public interface CustomEventBannerListener {
        void onBannerLoaded(View view);

        void onBannerFailed(MoPubErrorCode errorCode);

        void onBannerClicked();

        void onBannerExpanded();

        void onBannerCollapsed();

        void onPauseAutoRefresh();

        void onResumeAutoRefresh();
    }
}
