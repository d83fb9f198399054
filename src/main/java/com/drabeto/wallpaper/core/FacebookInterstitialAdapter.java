/*
 * Drives an interstitial ad object that is reached only through reflection. Each operation looks
 * up a no-argument method, whose name comes from a string resource, on adObject and invokes it.
 * Any lookup or invocation failure is rethrown as AdException, carrying the unit id and network
 * name. While adObject is null, show does nothing and destroy only clears the listener and sets
 * the status.
 */
package com.drabeto.wallpaper.core;

import java.lang.reflect.Method;

public class FacebookInterstitialAdapter extends BaseAdWrapper {

    public String adUnitId = null;
    public Object adObject = null;
    public AdListener2 adListener;

    public FacebookInterstitialAdapter(String adUnitId) {
        this.adUnitId = adUnitId;
        this.adObject = null;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public String getNetworkName() {
        return "fb";
    }

    @Override
    public void destroy() throws AdException {
        this.adListener = null;
        status = 706;
        // The listener and status are reset before this check, so they change even when no ad
        // object exists.
        if(adObject == null) {
            return;
        }

        try {
            Method destroyMethod = adObject.getClass().getMethod(getResString(AdSdkResourceIds.fb_in_destroy));
            destroyMethod.invoke(adObject);
            adObject = null;
            adListener = null;
        } catch (Exception e) {
            throw new AdException(adUnitId, getNetworkName(), e.getMessage());
        }

        adObject = null;
    }

    @Override
    public void show() throws AdException {
        // An unavailable ad is skipped silently rather than reported as an error.
        if(!isAdAvailable()) {
            return;
        }

        try {
            Method showMethod = adObject.getClass().getMethod(getResString(AdSdkResourceIds.fb_in_show));
            showMethod.invoke(adObject);
        } catch(Exception e) {
            e.printStackTrace();
            throw new AdException(adUnitId, getNetworkName(), e.getMessage());
        }
    }

    public final boolean isAdAvailable() throws AdException {
        if(adObject == null) {
            return false;
        }

        // A unit id containing the test marker string counts as available without asking the ad
        // object whether it was invalidated.
        if(adUnitId.contains(getResString(AdSdkResourceIds.fb_in_test))) {
            return true;
        }

        boolean isAdInvalidated;

        try {
            Method isAdInvalidatedMethod =
                    adObject.getClass().getMethod(getResString(AdSdkResourceIds.fb_in_isAdInvalidated));
            // A null or non-Boolean result fails during the cast or unboxing inside the try, so it
            // also ends up as AdException.
            isAdInvalidated = (Boolean)isAdInvalidatedMethod.invoke(adObject);
        } catch(Exception e) {
            e.printStackTrace();
            throw new AdException(adUnitId, getNetworkName(), e.getMessage());
        }
        // The ad counts as available exactly when the ad object reports it is not invalidated.
        return !isAdInvalidated;
    }
}
