/*
 * Rewarded-video ad wrapper that holds an ad unit id and reports the network name "mp". Showing is
 * done by reflection, with the class and static method names read from resource strings and the ad
 * unit id passed as the only argument.
 */
package com.drabeto.wallpaper.core;

import android.content.Context;

public class MoPubRewardedVideo extends BaseAdWrapper{
    public String adUnitId;
    public MoPubRewardedVideo(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public String getNetworkName() {
        return "mp";
    }


    @Override
    public void initialize(Context context) {

    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Any lookup or invocation failure is printed and rethrown as AdException carrying the ad unit
     * id, network name and cause message.
     */
    @Override
    public void show() throws AdException {
        try {
            Class.forName(getResString(AdSdkResourceIds.mp_reward_class))
                    .getMethod(getResString(AdSdkResourceIds.mp_reward_showRewardedVideo), String.class)
                    .invoke(null,adUnitId);
        } catch (Exception e) {
            e.printStackTrace();
            throw new AdException(adUnitId,getNetworkName(),e.getMessage());
        }
    }


}
