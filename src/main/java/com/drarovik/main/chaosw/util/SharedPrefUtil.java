/*
 * Reads and writes one private preferences file of the application. Each getInstance call makes a
 * new wrapper, but the platform returns the same SharedPreferences for the same name, so all
 * wrappers see the same values.
 */
package com.drarovik.main.chaosw.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.drarovik.main.chaosw.MyApplication;

/** The app's settings and small saved values. */
public final class SharedPrefUtil {
    private static final String NAME = "chaosw";
    private final SharedPreferences prefs;

    private SharedPrefUtil() {
        prefs = MyApplication.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static SharedPrefUtil getInstance() {
        return new SharedPrefUtil();
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the value even before it is saved.
        prefs.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
