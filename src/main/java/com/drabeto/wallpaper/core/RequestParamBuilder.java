package com.drabeto.wallpaper.core;

import android.content.Context;

import com.facebook.internal.AttributionIdentifiers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The common parameters of an analytics request: its kind, the app, the advertising id unless
 * event usage is limited, and the app's package.
 */
public class RequestParamBuilder {
    public enum RequestType {
        CUSTOM_APP_EVENTS
    }

    public static JSONObject build(RequestType type, AttributionIdentifiers identifiers, String applicationId, boolean limitEventUsage,
            Context context) throws JSONException {
        JSONObject params = new JSONObject();
        params.put("event", type.name());
        params.put("application_id", applicationId);
        if (identifiers != null && identifiers.advertisingId != null && !limitEventUsage) {
            params.put("advertiser_id", identifiers.advertisingId);
        }
        params.put("application_tracking_enabled", !limitEventUsage);
        params.put("bundle_id", context.getPackageName());
        return params;
    }
}
