/*
 * Static helpers that read and write typed values in the app's default SharedPreferences; each
 * save is a one-key edit, and each get passes the caller's default straight through.
 */
package com.example.mfinity.wordsearch.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The game's settings, kept in the app's default SharedPreferences. Each get returns its given
 * default while the key is unset.
 */
public class Settings {

    /**
     * Looked up on every call rather than cached, so any Context of the app reaches the same
     * default preferences for the package.
     */
    private static SharedPreferences preferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean getBooleanValue(Context context, String key, boolean defaultValue) {
        return preferences(context).getBoolean(key, defaultValue);
    }

    public static void saveBooleanValue(Context context, String key, boolean value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // get right after a save already sees the new value; the other saves work the same way.
        preferences(context).edit().putBoolean(key, value).apply();
    }

    public static int getIntValue(Context context, String key, int defaultValue) {
        return preferences(context).getInt(key, defaultValue);
    }

    public static void saveIntValue(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    public static long getLongValue(Context context, String key, long defaultValue) {
        return preferences(context).getLong(key, defaultValue);
    }

    public static void saveLongValue(Context context, String key, long value) {
        preferences(context).edit().putLong(key, value).apply();
    }

    public static String getStringValue(Context context, String key, String defaultValue) {
        return preferences(context).getString(key, defaultValue);
    }

    public static void saveStringValue(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }
}
