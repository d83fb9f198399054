/*
 * Turns a URL's query string into a lower-cased key/value map and reads the UTM campaign and
 * source from it.
 */
package com.drabeto.wallpaper.core;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class UrlParams {
    public static Map<String, String> parseQuery(String url){

        Map<String, String> map = new HashMap<>();
        // Everything after the first question mark is parsed; without one the whole string is
        // treated as the query.
        if (url.contains("?")) {
            String parm = url.substring(url.indexOf("?") + 1);
            String[] items = parm.split("&");
            if (items.length > 0){
                for (String item : items) {
                    String[] keyValue = item.split("=");
                    // Pieces that don't split into exactly two parts are dropped, and later
                    // duplicate keys overwrite earlier ones. Example: "x?Src=Ads&k=v=w&flag" gives
                    // only {src=ads}.
                    if (keyValue.length == 2) {
                        map.put(keyValue[0].toLowerCase(), keyValue[1].toLowerCase());
                    }
                }
            }
        } else {
            String[] items = url.split("&");
            if (items.length > 0){
                for (String item : items) {
                    String[] keyValue = item.split("=");
                    if (keyValue.length == 2) {
                        map.put(keyValue[0].toLowerCase(), keyValue[1].toLowerCase());
                    }
                }
            }
        }

        return map;
    }

    @Nullable
    public static String getUtmCampaign(Map<String, String> queryParam) {
        // Keys are stored lower-case, so lookups must use lower-case names.
        return queryParam.get("utm_campaign");
    }

    @Nullable
    public static String getUtmSource(Map<String, String> queryParam) {
        return queryParam.get("utm_source");
    }

}
