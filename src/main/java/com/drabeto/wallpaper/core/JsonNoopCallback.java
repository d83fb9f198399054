/*
 * Parser callback that takes a parsed JSON response and discards it.
 */
package com.drabeto.wallpaper.core;

import org.json.JSONObject;

public class JsonNoopCallback extends ApiResponseParser {
    @Override
    public void onParsed(JSONObject json) {
    }
}
