package com.drabeto.wallpaper.core;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.Map;

/**
 * The parameters of a logged click: the mapping's own, and the clicked view's text as the value to
 * sum when the mapping asks for it (an empty "_valueToSum").
 */
public class EventParameterBuilder {
    public static Bundle getParameters(EventMapping mapping, View rootView, View clickedView) {
        Bundle parameters = new Bundle();
        for (Map.Entry<String, String> entry : mapping.parameters.entrySet()) {
            parameters.putString(entry.getKey(), entry.getValue());
        }
        if ("".equals(parameters.getString("_valueToSum")) && clickedView instanceof TextView) {
            parameters.putString("_valueToSum", ((TextView) clickedView).getText().toString());
        }
        return parameters;
    }
}
