package com.drabeto.wallpaper.core;

import android.view.View;

/**
 * Click handler that destroys the ad holder inside the dialog's container, whichever of the two
 * holder types it is, and then dismisses the dialog. Any other holder, or null, is left alone
 * before the dialog is dismissed.
 */
public class ToolbarClickListener implements View.OnClickListener {

    public final AdDialog owner;

    public ToolbarClickListener(AdDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        AdSlotHolder adHolderBase = owner.adContainer.getHolder();
        if (adHolderBase instanceof AdListenerBase) {
            AdListenerBase adBase = (AdListenerBase) adHolderBase;
            adBase.destroy();
        } else if (adHolderBase instanceof NativeAdHolder) {
            NativeAdHolder base = (NativeAdHolder) adHolderBase;
            base.destroy();
        }
        owner.dismiss();
    }
}
