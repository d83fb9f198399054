/*
 * Overlay that binds an ad item into a NativeAdView and shows it, then reports that item to the
 * listener when the overlay is hidden.
 */
package com.drabeto.wallpaper.core;

import android.content.Context;

public class EventAwareView extends OverlayWindowManager{

    public AdContent item;

    public ItemListener listener;

    public EventAwareView(Context context) {
        super(context);
    }

    public static ItemListener getListener(EventAwareView view) {
        return view.listener;
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }
    /**
     * A load failure is printed, and nothing is shown.
     */
    public void loadItem(AdContent item, NetworkAdContent loadParams) {
        // Stored before binding, so hide() still reports it even if binding fails and nothing was
        // shown.
        this.item = item;
        NativeAdView itemView = new NativeAdView(context);
        try {
            itemView.bind(item, loadParams);
        } catch (AdException e) {
            e.printStackTrace();
            return;
        }
        itemView.setEventListener(new AdItemViewListener(this));

        showOverlay(itemView);
    }

    @Override
    public void hide() {
        // The listener hears of the item only after the overlay's own hide work.
        super.hide();
        if (listener != null && item != null) {
            listener.onItemSelected(item);
        }
    }
}
