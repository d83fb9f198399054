/*
 * Opens three private preference files once in the constructor and keeps them in fields. Only the
 * config file is used here, to save and read a uuid.
 */
package com.drabeto.wallpaper.core;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesStore {

    public SharedPreferences configPrefs;

    public SharedPreferences tutorialPrefs;
    public SharedPreferences sequencePrefs;

    public PreferencesStore(Context context) {
        configPrefs = context.getSharedPreferences("mob_config_pref", Context.MODE_PRIVATE);
        tutorialPrefs = context.getSharedPreferences("tutorial_pref", Context.MODE_PRIVATE);
        sequencePrefs = context.getSharedPreferences("sequence_config_pref", Context.MODE_PRIVATE);
    }


    public void saveUuid(String uuid) {
        SharedPreferences.Editor editor = configPrefs.edit();
        editor.putString("guarder_uuid", uuid);
        // commit writes synchronously, so the uuid is on disk before saveUuid returns.
        editor.commit();
    }


    public String getUuid() {
        // Returns the empty string when no uuid has been saved.
        return configPrefs.getString("guarder_uuid", "");
    }

}
