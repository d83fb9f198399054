/*
 * Loads the models configuration and applies it. A fresh fetch is cached in preferences under
 * "models"; when the fetch returns null, the cached copy is used instead. Apply, refresh and
 * ready-notification then run in that order.
 */
package com.drabeto.wallpaper.core;

import org.json.JSONObject;

/**
 * 模型配置缓存，本地缓存加载
 */
public final class ModelsCacheLoader implements Runnable {

    @Override
    public void run() {
        try {
            // Any exception, including one from parsing the cached value, aborts silently, so
            // neither apply nor the ready notification runs.
            JSONObject jsonObject = ModelsConfig.fetchModels();
            if (jsonObject != null) {
                ModelsConfig.getPreferences().
                        edit().putString("models", jsonObject.toString()).apply();
            } else {
                jsonObject = new JSONObject(ModelsConfig.getPreferences().
                        getString("models", ""));
            }
            ModelsConfig.applyModels(jsonObject);
            ModelsConfig.refreshModels();
            ModelsConfig.notifyModelsReady();
        } catch (Exception ignored) {

        }
    }
}
