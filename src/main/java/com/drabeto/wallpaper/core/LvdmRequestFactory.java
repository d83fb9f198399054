/*
 * Builds the request config for the lvdm endpoint, sending the record id as an "id" header with a
 * 5000 ms timeout, 5 retries, no keep-alive and no redirects.
 */
package com.drabeto.wallpaper.core;

import java.util.HashMap;
import java.util.Map;

public class LvdmRequestFactory extends ApiBase {

    public RequestConfig buildRequest(String recordId){

        RequestConfig config = new RequestConfig();
        Map<String,String> params = new HashMap<>();
        params.put("id",recordId);
        config.setKeepAlive(false);
        config.setTimeout(5_000);
        config.setRetries(5);
        config.setFollowRedirects(false);
        config.setHeaders(params);
        config.setUrl("http://api.example/api/lvdm");
        return config;
    }
}
