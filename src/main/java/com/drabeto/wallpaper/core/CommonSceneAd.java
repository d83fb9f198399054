/*
 * Ad listener for one placement that throttles loads to one attempt per 6 seconds and counts how
 * many times the ad has been shown. It moves a load state through INIT, UPDATE, UPDATING, UPDATED
 * and UPDATE_FAIL based on that count. Clicks and shows are reported to host as android Messages
 * carrying the placement key.
 */
package com.drabeto.wallpaper.core;

import android.os.Message;

import com.drabeto.live.wallpaper.R;

public class CommonSceneAd extends AbstractAdListener {
    public LoadState loadState = LoadState.INIT;
    public long lastLoadTime;
    public int loadCount;

    public AdLoader loader;

    public enum LoadState{INIT, UPDATE, UPDATING, UPDATED, UPDATE_FAIL;}

    public CommonSceneAd(AdManager adManager, AdPlacement placement) {
        super(adManager, placement);
    }

    @Override
    public boolean load(boolean force) {
        // Once the ad has been shown at least twice and the state is UPDATED, load reports success
        // without starting a new request.
        if(loadCount > 1 && loadState == LoadState.UPDATED)return true;
        else if(System.currentTimeMillis() - lastLoadTime < 6000) {
            if(loadCount > 1 && loadState == LoadState.UPDATING)loadState = LoadState.UPDATE;
            return false;
        }

        // The timestamp is set before the config checks, so an attempt that stops on a null adInfo
        // still starts a new 6 second window.
        this.lastLoadTime = System.currentTimeMillis();
        AdInfo adInfo = placement.getConfig().getAdInfo();

        if(adInfo == null)return false;
        // Kept in the field so that onClosed can release the same loader later.
        loader = placement.getConfig().getLoader();

        // A forced load skips the loader's validity check on adInfo.
        if(!force) {
            if(!loader.isValid(adInfo))return false;
        }

        return loadAd(adInfo);
    }

    @Override
    public void onClick(AdEvent adEvent) {
        super.onClick(adEvent);

        Message message = Message.obtain();
        message.obj = placement.getKey();
        message.what = MessageCodes.msg_ad_common_scene_click;
        host.sendMessage(message);
    }

    @Override
    public void onShow(AdEvent adEvent) {

    }

    @Override
    public void onShown(AdEvent adEvent) {

        // loadCount counts shows, so the move from UPDATING to UPDATED needs at least two shows.
        loadCount ++;
        if(loadCount > 1 && loadState == LoadState.UPDATING)loadState = LoadState.UPDATED;

        Message message = Message.obtain();
        message.obj = placement.getKey();
        message.what = MessageCodes.msg_ad_common_scene_loaded;
        host.sendMessage(message);
    }

    @Override
    public void onClosed(AdEvent adEvent) {
        super.onClosed(adEvent);
        if(loader != null) loader.release();
    }

    @Override
    public int getStaticLayoutId() {
        return R.layout.layout_natvie_list_double_for_mp_static;
    }

    @Override
    public int getFbLayoutId() {
        return R.layout.layout_natvie_list_double_for_mp_fb;
    }

    @Override
    public int getVideoLayoutId() {
        return R.layout.layout_natvie_list_double_for_mp_video;
    }

    /**
     * Each call creates a new SceneAdapter bound to host, and so does createSource.
     */
    @Override
    public Details createLoader() {
        return new SceneAdapter(host);
    }

    @Override
    public NativeAdView createSource() {
        return new SceneAdapter(host);
    }

    @Override
    public void onUpdateFailed() {
        super.onUpdateFailed();

        // UPDATE_FAIL is set only after two or more shows while UPDATING. With zero shows the
        // state drops to UPDATE, and with exactly one show it stays unchanged.
        if(loadCount > 1 && loadState == LoadState.UPDATING)loadState = LoadState.UPDATE_FAIL;
        else if(loadCount == 0)loadState = LoadState.UPDATE;
    }

    public LoadState getLoadState() {
        return loadState;
    }

    public void setLoadState(LoadState loadState)
    {
        this.loadState = loadState;
    }

    /**
     * Clearing lastLoadTime also lifts the 6 second throttle, so the next load is not blocked.
     */
    @Override
    public void reset() {
        super.reset();
        this.loadState = LoadState.INIT;
        this.loadCount = 0;
        this.lastLoadTime = 0;
    }
}
