/*
 * Adapts View.OnClickListener so that a click on the view it is set on calls hide on the stored
 * BannerAdView.
 */
package com.drabeto.wallpaper.core;

import android.view.View;

public class ClickForwarder implements View.OnClickListener
{
	public final BannerAdView clickHandler;
	public ClickForwarder(BannerAdView clickHandler) {
		this.clickHandler = clickHandler;
	}

	@Override
	public void onClick(View view) {
		// Any click hides the banner view
		clickHandler.hide();
	}
}
