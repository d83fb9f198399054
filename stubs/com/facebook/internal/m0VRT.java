package com.facebook.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Facebook SDK's response cache: the last raw answer per API.
 */
public class m0VRT {
    public static final Map<String, String> cache = new HashMap<>();

    public static void a(String apiName, String rawResult) {
        cache.put(apiName, rawResult);
    }
}
