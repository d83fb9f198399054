package com.facebook.appevents;

import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK's app event: its JSON, whether it was logged implicitly, and
 * whether its checksum still matches its JSON.
 */
public class AppEvent {
    public final JSONObject json;
    public final boolean implicit;
    public final String checksum;

    public AppEvent(JSONObject json, boolean implicit) {
        this.json = json;
        this.implicit = implicit;
        this.checksum = Integer.toHexString(json.toString().hashCode());
    }

    public boolean isChecksumValid() {
        return checksum.equals(Integer.toHexString(json.toString().hashCode()));
    }

    public boolean getIsImplicit() {
        return implicit;
    }

    public JSONObject getJSONObject() {
        return json;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
