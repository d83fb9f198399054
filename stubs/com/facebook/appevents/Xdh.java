package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Facebook SDK's app-events logger: with no network linked, events are kept in
 * memory.
 */
public class Xdh {
    public static final List<String> events = new ArrayList<>();

    public static Xdh b(Context context) {
        return new Xdh();
    }

    public void a(String eventName, Bundle params) {
        events.add(eventName);
    }
}
