/*
 * Reads and writes typed values in one private SharedPreferences file through the application
 * context. Writes use apply, so they update memory at once and reach disk in the background, and a
 * read right after a put sees the new value.
 */
package com.beldenex.app.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.beldenex.app.MyApplication;

/**
 * 应用的SharedPreferences存取
 */
public class Preferences {

    private static final String NAME = "beldenex_preferences";

    private static SharedPreferences sp() {
        return MyApplication.context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * A missing key reads as an empty string here, not as null.
     */
    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    /**
     * A missing key reads as false.
     */
    public static boolean getBoolean(String key) {
        return sp().getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /**
     * Reading a key that was stored as a different type throws ClassCastException from
     * SharedPreferences.
     */
    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public static void removeKey(String key) {
        sp().edit().remove(key).apply();
    }
}
