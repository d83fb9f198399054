package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import com.facebook.GraphRequest;
import com.drabeto.wallpaper.core.ListUtils;
import com.drabeto.wallpaper.core.RequestParamBuilder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Queues events for one identifiers/application-id pair. Sending moves pending events from a into
 * b, and a(boolean) then re-queues or drops b.
 */
public class OwwbP {

    // maximum number of buffered events
    public final int f = 1000;
    // events waiting to be sent
    public List<C3f3> a = new ArrayList<>();
    // events currently being sent
    public List<C3f3> b = new ArrayList<>();
    public com.facebook.internal.PtUH d;
    public String e;
    // events dropped because the buffer was full
    public int c;

    public OwwbP(com.facebook.internal.PtUH identifiers, String applicationId) {
        this.d = identifiers;
        this.e = applicationId;
    }

    public synchronized void a(C3f3 event) {
        // Both lists count toward the cap, so events still in flight take room. Once 1000 is
        // reached, new events are only counted in c.
        if (this.a.size() + this.b.size() >= 1000) {
            this.c++;
        } else {
            this.a.add(event);
        }
    }

    /**
     * Hands over the pending list itself, so later adds go only to the fresh list.
     */
    public synchronized List<C3f3> b() {
        List<C3f3> eventsToReturn;
        eventsToReturn = this.a;
        this.a = new ArrayList<>();
        return eventsToReturn;
    }

    public synchronized int a() {
        return this.a.size();
    }

    /**
     * Re-queued events land after any that were added during the send. The skip count resets
     * either way.
     */
    public synchronized void a(boolean reenqueue) {
        if (reenqueue) {
            this.a.addAll(this.b);
        }
        this.b.clear();
        this.c = 0;
    }

    /**
     * Returns the number of events written; 0 leaves the request untouched. The request is filled
     * outside the lock.
     */
    public int a(GraphRequest request, Context context, boolean includeImplicitEvents, boolean limitEventUsage) {
        JSONArray data;
        int numSkippedEventsSnapshot;
        synchronized (this) {
            numSkippedEventsSnapshot = this.c;
            ListUtils.clear(this.b);
            this.b.addAll(this.a);
            this.a.clear();
            data = new JSONArray();
            for (C3f3 event : this.b) {
                // Events failing e() are logged and left out of data, but they stay in b.
                if (!event.e()) {
                    com.facebook.internal.BGX5.c("Event with invalid checksum: %s", event.toString());
                } else if (includeImplicitEvents || !event.b()) {
                    data.put(event.c());
                }
            }
            if (data.length() == 0) {
                return 0;
            }
        }
        a(request, context, numSkippedEventsSnapshot, data, limitEventUsage);
        return data.length();
    }


    public final void a(GraphRequest request, Context context, int numSkippedEventsSnapshot, JSONArray data, boolean limitEventUsage) {
        JSONObject publishParams;
        try {
            publishParams = RequestParamBuilder.build(RequestParamBuilder.RequestType.CUSTOM_APP_EVENTS, this.d, this.e, limitEventUsage, context);
            if (numSkippedEventsSnapshot > 0) {
                publishParams.put("num_skipped_events", numSkippedEventsSnapshot);
            }
        } catch (JSONException e) {
            publishParams = new JSONObject();
        }
        request.a(publishParams);
        Bundle parameters = request.l();
        if (parameters == null) {
            parameters = new Bundle();
        }
        String jsonString = data.toString();
        if (jsonString != null) {
            parameters.putString("custom_events", jsonString);
            request.f(jsonString);
        }
        request.a(parameters);
    }
}
