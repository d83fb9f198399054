package com.facebook;

import android.os.Bundle;

import com.drabeto.wallpaper.core.ResponseResult;

import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK's Graph request (the SDK's internals are not usable here): what a
 * request would send (its object, parameters and tag) and the callback that receives its answer.
 */
public class GraphRequest {
    public JSONObject graphObject;
    public Bundle parameters;
    public Object tag;

    public void setGraphObject(JSONObject graphObject) {
        this.graphObject = graphObject;
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public interface Callback {
        void onCompleted(ResponseResult response);
    }
}
