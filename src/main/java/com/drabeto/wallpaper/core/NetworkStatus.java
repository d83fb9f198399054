/*
 * Keeps the device's current connection state in static fields and derives a network type code and
 * an optional HTTP proxy from it. updateNetworkInfo refreshes these fields from a given
 * NetworkInfo or from the active network. Some getters refresh first, but getExtraInfo,
 * getNetworkType and isConnected only return what the last refresh stored. Every caller shares the
 * fields, so each refresh overwrites them for all callers.
 */
package com.drabeto.wallpaper.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.SocketAddress;

/**
 * 判断网络状况，是否wifi，以及获取代理
 *
 */
public class NetworkStatus {
    public static boolean connected;
    /**
     * -1 means disconnected or never refreshed. Values for a live connection come from
     * classifyNetworkType.
     */
    public static int networkType = -1;

    public static String extraInfo;
    public static String subtypeName;
    public static String typeName;

    public static void updateNetworkInfo(NetworkInfo info, Context context) {

        // With no info passed in, the active network is queried. If there is no
        // ConnectivityManager, info stays null and the fields are cleared.
        if (info == null) {
            ConnectivityManager connManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connManager != null) {
                info = connManager.getActiveNetworkInfo();
            }
        }

        // States other than CONNECTED and DISCONNECTED, such as CONNECTING, leave every field as
        // it was.
        if (info == null || info.getState() == NetworkInfo.State.DISCONNECTED) {
            connected = false;
            networkType = -1;
            subtypeName = null;
            extraInfo = null;
            typeName = null;
        } else if (info.getState() == NetworkInfo.State.CONNECTED) {
            connected = true;
            networkType = classifyNetworkType(context, info.getType());
            subtypeName = info.getSubtypeName();
            typeName = info.getTypeName();
            extraInfo = info.getExtraInfo();
            // When the network gives no extra info, the type name is used instead, so the proxy
            // checks always have a string to test.
            if (extraInfo == null) {
                extraInfo = info.getTypeName();
            }
        }
    }

    public static Proxy getProxy(AdManager adManager) {

        updateNetworkInfo(null, adManager);

        Proxy proxy = null;
        // If the ad manager has networking turned off, no proxy is returned, even on a live
        // connection.
        if (!adManager.isNetworkEnabled()) {
            return proxy;
        } else if (connected) {
            if (extraInfo == null) {
                return proxy;
            }
            // This test must come first because "ctwap" also contains "wap". It lowercases the
            // text, while the next test matches "wap" only as written. For example, "CTWAP" takes
            // this branch, "cmwap" takes the next one, and "WAP" takes neither.
            if (extraInfo.toLowerCase().contains("ctwap")) {
                String host = "10.0.0.200";
                int port = 80;
                SocketAddress address = new InetSocketAddress(host, port);
                // Both branches build a fixed HTTP proxy on port 80. Any other extra info gets no
                // proxy.
                proxy = new Proxy(Proxy.Type.HTTP, address);
            } else if (extraInfo.contains("wap")) {
                String host = "10.0.0.172";
                int port = 80;
                SocketAddress address = new InetSocketAddress(host, port);
                proxy = new Proxy(Proxy.Type.HTTP, address);
            }
        }

        return proxy;
    }

    /**
     * Returns the stored value without refreshing; the argument is not used.
     */
    public static String getExtraInfo(AdManager adManager) {
        return extraInfo;
    }

    public static int getNetworkType(AdManager adManager) {

        return networkType;
    }

    public static boolean isWifi(AdManager context) {
        updateNetworkInfo(null, context);
        // classifyNetworkType gives Wi-Fi the code 10, so this is true only when networking is
        // enabled and the freshly read connection is Wi-Fi.
        return context.isNetworkEnabled() && connected && networkType == 10;
    }

    public static boolean refreshConnected(Context context) {
        updateNetworkInfo(null, context);
        return connected;
    }

    public static boolean isConnected() {
        return connected;
    }

    public static int getNetworkCode(AdManager context) {
        updateNetworkInfo(null, context);
        return networkType;
    }

    /**
     * Wi-Fi maps to 10. Mobile GPRS, EDGE, CDMA, 1xRTT and iDEN map to 50; UMTS, the EVDO, HSPA
     * and HSDPA/HSUPA/HSPAP types, and eHRPD map to 60; LTE maps to 70. Any other mobile subtype,
     * a missing TelephonyManager, or any other connection type gives 0.
     */
    public static int classifyNetworkType(Context context, int connectionType) {
        if (connectionType == ConnectivityManager.TYPE_WIFI) {
            return 10;
        } else if (connectionType == ConnectivityManager.TYPE_MOBILE) {
            TelephonyManager TelMgr = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (TelMgr == null) {
                return 0;
            }
            switch (TelMgr.getNetworkType()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                    return 50;
                case TelephonyManager.NETWORK_TYPE_EDGE:
                    return 50;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                    return 60;
                case TelephonyManager.NETWORK_TYPE_CDMA:
                    return 50;
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    return 60;
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    return 60;
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                    return 50;
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                    return 60;
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                    return 60;
                case TelephonyManager.NETWORK_TYPE_HSPA:
                    return 60;
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return 50;
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    return 60;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return 70;
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                    return 60;
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    return 60;
            }
            return 0;
        } else {
            return 0;
        }

    }

}
