/*
 * Buffers analytics events for one identifiers/application-id pair and writes them into a
 * custom-events request. Each method that reads or changes the lists or the skip count holds this
 * object's lock. The second populateRequest works only from its arguments and the two final
 * fields. A batch must go through populateRequest first, and then clearInFlightAndStats once its
 * send has ended.
 */
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import com.facebook.GraphRequest;
import com.facebook.internal.AttributionIdentifiers;
import com.facebook.internal.Utility;
import com.drabeto.wallpaper.core.ListUtils;
import com.drabeto.wallpaper.core.RequestParamBuilder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Queues events for one identifiers/application-id pair. Sending moves accumulated events into
 * the in-flight list, and clearInFlightAndStats then re-queues or drops them.
 */
public class SessionEventsState {

    /**
     * The cap covers accumulated and in-flight events together.
     */
    public final int maxAccumulatedEvents = 1000;
    public List<AppEvent> accumulatedEvents = new ArrayList<>();
    public List<AppEvent> inFlightEvents = new ArrayList<>();
    public AttributionIdentifiers attributionIdentifiers;
    public String applicationId;
    /**
     * Reset only by clearInFlightAndStats, and added to the request as num_skipped_events only
     * when above zero.
     */
    public int numSkippedEventsDueToFullBuffer;

    public SessionEventsState(AttributionIdentifiers identifiers, String applicationId) {
        this.attributionIdentifiers = identifiers;
        this.applicationId = applicationId;
    }

    public synchronized void addEvent(AppEvent event) {
        // Both lists count toward the cap, so events still in flight take room. Once 1000 is
        // reached, new events are only counted as skipped.
        if (this.accumulatedEvents.size() + this.inFlightEvents.size() >= maxAccumulatedEvents) {
            this.numSkippedEventsDueToFullBuffer++;
        } else {
            this.accumulatedEvents.add(event);
        }
    }

    public synchronized List<AppEvent> getEventsToPersist() {
        // The list itself is handed over and a new one takes its place, so later addEvent calls do
        // not touch what the caller got; in-flight events are not included.
        List<AppEvent> eventsToReturn = this.accumulatedEvents;
        this.accumulatedEvents = new ArrayList<>();
        return eventsToReturn;
    }

    public synchronized int getAccumulatedEventCount() {
        return this.accumulatedEvents.size();
    }

    public synchronized void clearInFlightAndStats(boolean reenqueue) {
        if (reenqueue) {
            // Re-queued events go after any added while the batch was in flight; the skip count
            // below resets either way.
            this.accumulatedEvents.addAll(this.inFlightEvents);
        }
        this.inFlightEvents.clear();
        this.numSkippedEventsDueToFullBuffer = 0;
    }

    public int populateRequest(GraphRequest request, Context context, boolean includeImplicitEvents, boolean limitEventUsage) {
        JSONArray data;
        int numSkippedEventsSnapshot;
        synchronized (this) {
            numSkippedEventsSnapshot = this.numSkippedEventsDueToFullBuffer;
            ListUtils.clear(this.inFlightEvents);
            // Every accumulated event moves in flight, including those that the loop below leaves
            // out of the data.
            this.inFlightEvents.addAll(this.accumulatedEvents);
            this.accumulatedEvents.clear();
            data = new JSONArray();
            for (AppEvent event : this.inFlightEvents) {
                // Events with an invalid checksum are logged and left out of data, but they stay
                // in flight.
                if (!event.isChecksumValid()) {
                    Utility.logd("Event with invalid checksum: %s", event.toString());
                } else if (includeImplicitEvents || !event.getIsImplicit()) {
                    data.put(event.getJSONObject());
                }
            }
            if (data.length() == 0) {
                // The request is left untouched, yet the events stay in flight; for example, three
                // implicit events with includeImplicitEvents false give 0.
                return 0;
            }
        }
        // Runs outside the lock, using the skip count snapshot taken inside it.
        populateRequest(request, context, numSkippedEventsSnapshot, data, limitEventUsage);
        // The count sent, not the count in flight: five in flight, with one bad checksum and one
        // implicit event excluded, gives 3.
        return data.length();
    }


    public final void populateRequest(GraphRequest request, Context context, int numSkippedEventsSnapshot, JSONArray data, boolean limitEventUsage) {
        JSONObject publishParams;
        try {
            publishParams = RequestParamBuilder.build(RequestParamBuilder.RequestType.CUSTOM_APP_EVENTS, this.attributionIdentifiers, this.applicationId, limitEventUsage, context);
            if (numSkippedEventsSnapshot > 0) {
                publishParams.put("num_skipped_events", numSkippedEventsSnapshot);
            }
        } catch (JSONException e) {
            // The request still carries its events, just with empty publish parameters.
            publishParams = new JSONObject();
        }
        request.setGraphObject(publishParams);
        Bundle parameters = request.getParameters();
        if (parameters == null) {
            // Parameters already on the request are kept, and custom_events is added to them.
            parameters = new Bundle();
        }
        String jsonString = data.toString();
        if (jsonString != null) {
            parameters.putString("custom_events", jsonString);
            request.setTag(jsonString);
        }
        request.setParameters(parameters);
    }
}
