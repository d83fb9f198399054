package com.facebook.internal;

import com.facebook.GraphRequest;
import com.drabeto.wallpaper.core.ResponseResult;

public final class OwwbP implements GraphRequest.PtUH {

    public final BGX5.n3MG a;
    public final String b;

    public OwwbP(BGX5.n3MG l, String apiName) {
        this.a = l;
        this.b = apiName;
    }

    /**
     * Errors pass only their message to a. Otherwise the raw result is first handed to m0VRT under
     * b.
     */
    @Override
    public void a(ResponseResult response) {
        if (response.getError() != null) {
            a.a(response.getError().getErrorMessage());
        } else {
            m0VRT.a(b, response.getRawResult());
            a.a(response.getRawResult());
        }
    }
}
