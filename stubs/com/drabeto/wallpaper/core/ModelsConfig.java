package com.drabeto.wallpaper.core;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for the analytics SDK's on-device model store (its model server is not reachable
 * here): no fresh model list is ever fetched, so only a list saved earlier under "models" is
 * applied.
 */
public class ModelsConfig {
    public static final Map<String, JSONObject> models = new HashMap<>();
    public static boolean ready;

    public static JSONObject fetchModels() {
        return null;
    }

    public static SharedPreferences getPreferences() {
        return WallpaperApp.getAppInstance().getSharedPreferences("models_store", Context.MODE_PRIVATE);
    }

    /**
     * Keeps each named model object of the list.
     */
    public static void applyModels(JSONObject json) {
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            JSONObject model = json.optJSONObject(key);
            if (model != null) {
                models.put(key, model);
            }
        }
    }

    /**
     * Model files come from the same unreachable server, so none is downloaded.
     */
    public static void refreshModels() {
    }

    public static void notifyModelsReady() {
        ready = true;
    }
}
