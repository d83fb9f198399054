package com.facebook;

import com.drabeto.wallpaper.core.ResponseResult;

/**
 * Stand-in for the Facebook SDK's Graph request (the SDK's internals are not usable here): the
 * callback that receives a request's answer.
 */
public class GraphRequest {
    public interface PtUH {
        void a(ResponseResult response);
    }
}
