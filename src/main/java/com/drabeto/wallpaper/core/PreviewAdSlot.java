/*
 * Tracks the preview-wallpaper ad: ad is non-null while loaded, and closing it sends
 * msg_ad_preview_wallpaper_close to the host before clearing ad, so isAdLoaded then returns false.
 */
package com.drabeto.wallpaper.core;

public class PreviewAdSlot extends AdListenerBase {

    public PreviewAdSlot(AdManager manager, AdPlacement type) {
        super(manager, type);
    }

    public boolean isAdLoaded() {
        return ad!=null; // 判断广告是已经加载。
    }

    @Override
    public void onAdClosed(AdEvent event) {
        super.onAdClosed(event);
        host.sendMessage(MessageCodes.msg_ad_preview_wallpaper_close);
        ad = null;
    }

    @Override
    public void onAdFailed(AdEvent event) {
    }


}
