/*
 * Drives a banner ad view only through reflection: class and method names come from resources via
 * getResString. The constructor stores the unit id and a "WxH" size. load builds the view once
 * through createBannerView and then calls the view's load method. A dynamic proxy implements the
 * SDK's listener interface and turns its callbacks into status codes and calls on the AdListener2
 * given to setListener. destroy releases the view and clears the references, so a later load
 * builds a new one.
 */
package com.drabeto.wallpaper.core;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * 通过反射操作MoPub横幅广告
 *
 */
public class MopubBannerAd extends BaseAdWrapper {

    public AdListener2 listener;

    /**
     * Both stay 0 unless the size string parses; only then does createBannerView resize the view.
     */
    public int width, height;
    public String keywords;
    public String userDataKeywords;

    public Object bannerView;
    public View layoutView;

    public String adUnitId;
    public boolean autoRefreshEnabled;


    public MopubBannerAd(String adUnitId, String adSize) {

        this.adUnitId = adUnitId;
        this.autoRefreshEnabled = false;

        if (!TextUtils.isEmpty(adSize)) {
            // "320x50" gives width 320 and height 50. A string with no "x" gives one part and
            // leaves both at 0. A part that is not a number makes the constructor throw
            // NumberFormatException.
            String[] sizeParts = adSize.split("x");
            if (sizeParts != null && sizeParts.length >= 2) {
                width = Integer.parseInt(sizeParts[0]);
                height = Integer.parseInt(sizeParts[1]);
            }
        }
    }

    @Override
    public void load() throws AdException {
        // The base class's load runs first. After that, any failure while building or loading is
        // rethrown as an AdException with the unit id and network name.
        super.load();
        try {
            createBannerView();
            bannerView.getClass().getMethod(getResString(AdSdkResourceIds.mp_banner_loadAd)).invoke(bannerView);
        } catch (Exception e) {
            e.printStackTrace();
            throw new AdException(adUnitId, getNetworkName(), e.getMessage());
        }
    }

    public final void createBannerView() throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Runs only while bannerView is null, so repeated loads reuse the same view and listener.
        if (bannerView == null) {
            layoutView = LayoutInflater.from(AdManager.getAppContext()).inflate(NotificationLayoutIds.mp_banner_layout, null);

            bannerView = layoutView.findViewById(AdSdkViews.ad_mopub_banner_view);

            // Applies the flag that setAutoRefresh stored earlier, now that a view exists to take
            // it.
            setAutoRefresh(autoRefreshEnabled);

            //设置广告位宽高
            if (width > 0 && height > 0) {
                // Width and height are in dp and are converted to pixels. The cast requires the
                // view to have FrameLayout layout params.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ((View) bannerView).getLayoutParams();
                layoutParams.width = DensityUtils.dp2px(width);
                layoutParams.height = DensityUtils.dp2px(height);
            }

            // getDeclaredMethod finds only methods declared on the view's own runtime class.
            // getMethod, used for load and destroy, also searches inherited public methods.
            bannerView.getClass().getDeclaredMethod(getResString(AdSdkResourceIds.mp_banner_setAdUnitId), String.class).
                    invoke(bannerView, adUnitId);

            if (!TextUtils.isEmpty(keywords)) {
                bannerView.getClass().getDeclaredMethod(getResString(AdSdkResourceIds.mp_banner_setKeywords), String.class).
                        invoke(bannerView, keywords);
            }

            if (!TextUtils.isEmpty(userDataKeywords)) {
                bannerView.getClass().getDeclaredMethod(getResString(AdSdkResourceIds.mp_banner_setUserDataKeywords), String.class).
                        invoke(bannerView, userDataKeywords);
            }

            // The listener type is loaded by name, and the proxy implements it, so the SDK can
            // call back without a compile-time dependency.
            Class bannerListenerCls = Class.forName(getResString(AdSdkResourceIds.mp_banner_listener));
            Method method = bannerView.getClass().getDeclaredMethod(getResString(AdSdkResourceIds.mp_banner_setBannerAdListener), bannerListenerCls);

            Object listener = Proxy.newProxyInstance(bannerListenerCls.getClassLoader(), new Class[]{bannerListenerCls}, new BannerListenerProxy());
            method.invoke(bannerView, listener);

        }
    }

    @Override
    public void destroy() throws AdException {
        // Nothing has been created yet, so there is nothing to release and the status is not
        // changed.
        if (bannerView == null) {
            return;
        }

        try {
            bannerView.getClass().getMethod(getResString(AdSdkResourceIds.mp_banner_destroy)).invoke(bannerView);
            // References are cleared only after the destroy call succeeds, and status becomes 706
            // only on that path, because a failure throws first.
            bannerView = null;
            layoutView = null;
            listener = null;
        } catch (Exception e) {
            throw new AdException(adUnitId, getNetworkName(), e.getMessage());
        }
        status = 706;
    }


    @Override
    public View getView() {
        return layoutView;
    }

    @Override
    public boolean isReady() {
        // Always reports not ready, whatever the load state is.
        return false;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAutoRefresh(boolean enable) {
        // The flag is stored even when no view exists, so createBannerView can apply it later.
        // Reflection failures are ignored.
        autoRefreshEnabled = enable;

        if (bannerView == null)
            return;

        try {
            //autorefresh
            bannerView.getClass().getMethod(getResString(AdSdkResourceIds.mp_banner_setAutorefreshEnabled), boolean.class).invoke(bannerView, enable);
        } catch (Exception e) {

        }
    }


    @Override
    public String getNetworkName() {
        return "mp";
    }

    @Override
    public void setListener(Object listener) {
        // A null argument keeps the current listener. An object that is not an AdListener2 throws
        // ClassCastException.
        if (listener != null)
            this.listener = (AdListener2) listener;
    }

    /**
     * Matches each callback against resource strings by method name. Calls that match nothing are
     * ignored, and every call returns null.
     */
    private class BannerListenerProxy implements InvocationHandler {

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {

            if (method.getName().equals(getResString(AdSdkResourceIds.mp_banner_onBannerFailed))) {
                status = 703;
                // The failure callback's second argument gives the error text, and -1 is passed as
                // the error code.
                String error = args[1].toString();
                if (listener != null)
                    listener.onAdFailed(MopubBannerAd.this, -1, error);
            } else if (method.getName().equals(getResString(AdSdkResourceIds.mp_banner_onBannerLoaded))) {
                status = 704;
                if (listener != null)
                    listener.onAdLoaded(MopubBannerAd.this);
            } else if (method.getName().equals(getResString(AdSdkResourceIds.mp_banner_onBannerClicked))) {
                // A click leaves status unchanged, unlike a failure (703) or a load (704).
                if (listener != null)
                    listener.onAdClicked(MopubBannerAd.this);
            }
            return null;
        }

    }

}
