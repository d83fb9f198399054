/*
 * Graph request callback that calls onSuccess on each listed SuccessCallback, in list order, only
 * when the response has no error and its JSON success flag is true.
 */
package com.drabeto.wallpaper.core;

import com.facebook.GraphRequest;

import java.util.ArrayList;

import org.json.JSONException;

public final class SuccessCallbackNotifier implements GraphRequest.Callback {
    public final ArrayList callbacks;

    public SuccessCallbackNotifier(ArrayList list) {
        this.callbacks = list;
    }

    @Override
    public void onCompleted(ResponseResult response) {
        try {
            // A missing success key throws JSONException, which is caught, so no callback runs.
            if (response.getError() == null && response.getJsonObject().getBoolean("success")) {
                for (int i = 0; this.callbacks.size() > i; i++) {
                    ((SuccessCallback) this.callbacks.get(i)).onSuccess();
                }
            }
        } catch (JSONException e) {
        }
    }
}
