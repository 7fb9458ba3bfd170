/*
 * Singleton wrapper over an app-private shared preferences file (mode 0) that holds boolean
 * settings.
 */
package com.cyvonix.im.app.base;

import android.app.Activity;
import android.content.SharedPreferences;

public class SettingsPrefs
{

    private static SettingsPrefs instance;
    private static SharedPreferences preferences;

    public SettingsPrefs(Activity activity)
    {
    }

    public static SettingsPrefs getInstance(Activity activity)
    {
        if(instance == null)
            instance = new SettingsPrefs(activity);
        // The preferences handle is fetched again on every getInstance call, so the other methods
        // need getInstance to have run at least once; the activity passed to the constructor is
        // not kept.
        preferences = activity.getSharedPreferences("luxim_system.prefs", 0);
        return instance;
    }

    public void putBoolean(String key, boolean value)
    {
        android.content.SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        // commit writes synchronously and blocks the calling thread until the write is done.
        editor.commit();
    }

    public boolean isWifiLoad()
    {
        // Defaults apply when a key is unset: false for Wi-Fi loading and true for location
        // display.
        return preferences.getBoolean("is_wifi_load", false);
    }

    public boolean isDisplayLocation()
    {
        return preferences.getBoolean("diaplay_location", true);
    }

}
