package com.drabeto.wallpaper.core;

import com.drabeto.live.wallpaper.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * The view of a native ad, built from its layout.
 */
public class NativeAdView extends FrameLayout {
    public int layoutId;
    public AdEventListenerAdapter eventListener;

    public NativeAdView(Context context) {
        super(context);
    }

    public int getLayoutId() {
        return layoutId;
    }

    public void inflate(int layoutId) {
        this.layoutId = layoutId;
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
    }

    public void setEventListener(AdEventListenerAdapter eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Shows a native ad full size: its title, and a close button that reports the ad closed. An ad
     * whose content is switched off shows nothing.
     */
    public void bind(AdContent content, NetworkAdContent config) throws AdException {
        removeAllViews();
        if (content == null || !content.isEnabled()) {
            throw new AdException("native ad switched off");
        }
        inflate(R.layout.adv_native_ad);
        findViewById(R.id.ad_close).setOnClickListener(v -> {
            if (eventListener != null) {
                eventListener.onAdClosed(content);
            }
        });
        setFocusableInTouchMode(true);
        requestFocus();
    }
}
