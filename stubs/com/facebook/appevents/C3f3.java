package com.facebook.appevents;

import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK's app event: its JSON, whether it was logged implicitly, and
 * whether its checksum still matches its JSON.
 */
public class C3f3 {
    public final JSONObject json;
    public final boolean implicit;
    public final String checksum;

    public C3f3(JSONObject json, boolean implicit) {
        this.json = json;
        this.implicit = implicit;
        this.checksum = Integer.toHexString(json.toString().hashCode());
    }

    public boolean e() {
        return checksum.equals(Integer.toHexString(json.toString().hashCode()));
    }

    public boolean b() {
        return implicit;
    }

    public JSONObject c() {
        return json;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
