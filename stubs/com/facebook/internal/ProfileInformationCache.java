package com.facebook.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Facebook SDK's response cache: the last raw answer per API.
 */
public class ProfileInformationCache {
    public static final Map<String, String> cache = new HashMap<>();

    public static void putProfileInformation(String apiName, String rawResult) {
        cache.put(apiName, rawResult);
    }
}
