/*
 * Wraps the private preferences file "weathers" in a static instance. init must run before
 * getInstance, which returns null until then; WeatherApplication calls init in onCreate.
 */
package com.calvemex.weathers.ad.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file, set up by the Application through init.
 */
public class SharedPreUtils {

    private static SharedPreUtils instance;
    private final SharedPreferences preferences;

    private SharedPreUtils(Context context) {
        preferences = context.getSharedPreferences("weathers", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        // A second call replaces the instance with a new one over the same file.
        instance = new SharedPreUtils(context);
    }

    public static SharedPreUtils getInstance() {
        return instance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply writes to disk in the background, but a get that follows on the same preferences
        // already sees the new value.
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        // defValue comes back when the key has never been stored.
        return preferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
