/*
 * Appends a map of query parameters to a URL, encoding each value as UTF-8 and skipping any pair
 * whose encoded value is empty. Names are appended unencoded, in the map's key iteration order.
 */
package com.drabeto.wallpaper.core;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

public class UrlBuilder {

    public static String appendQuery(String baseUrl, Map<String, String> query)
            throws UnsupportedEncodingException {
        if (query == null || query.isEmpty()) {
            return baseUrl;
        }
        Iterator<String> iter = query.keySet().iterator();
        StringBuffer buffer = new StringBuffer("");
        while (iter.hasNext()) {
            String name = iter.next();
            String value = query.get(name);
            value = URLEncoder.encode(value, "utf-8");
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            buffer.append("&").append(name).append("=").append(value);
        }
        String query2 = buffer.toString();
        if (TextUtils.isEmpty(query2)) {
            return baseUrl;
        }
        // For example, with base "a?x=1" and {k: "v w"} the result is "a?x=1&k=v+w". With base "a"
        // the leading '&' is removed first, which gives "a?k=v+w".
        if (baseUrl.contains("?")) {
            baseUrl += buffer.toString();
        } else {
            if ( query2.startsWith("&")) {
                buffer.deleteCharAt(0);
            }
            baseUrl += "?" + buffer.toString();
        }
        return baseUrl;
    }
}
