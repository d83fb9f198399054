package com.facebook.internal;

import com.facebook.GraphRequest;
import com.drabeto.wallpaper.core.ResponseResult;

public final class GraphMeRequestCacheCallback implements GraphRequest.Callback {

    public final Utility.GraphMeRequestWithCacheCallback callback;
    public final String apiName;

    public GraphMeRequestCacheCallback(Utility.GraphMeRequestWithCacheCallback callback, String apiName) {
        this.callback = callback;
        this.apiName = apiName;
    }

    /**
     * Errors pass only their message to the callback. Otherwise the raw result is first cached
     * under the API's name.
     */
    @Override
    public void onCompleted(ResponseResult response) {
        if (response.getError() != null) {
            callback.onFailure(response.getError().getErrorMessage());
        } else {
            ProfileInformationCache.putProfileInformation(apiName, response.getRawResult());
            callback.onSuccess(response.getRawResult());
        }
    }
}
