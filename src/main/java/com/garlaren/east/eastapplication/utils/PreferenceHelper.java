/*
 * Wraps the app's private SharedPreferences file "config" behind a lazily created singleton. Each
 * accessor opens the file on first use through the application context, so
 * GlobalApplication.appContext must be set before getInstance() is first called. Setters write
 * with apply(), which returns at once, while clearAll() uses commit() and returns whether the
 * clear was written.
 */
package com.garlaren.east.eastapplication.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.garlaren.east.eastapplication.global.GlobalApplication;

/**
 * 说明：首选项，SharedPreference管理类
 */
public class PreferenceHelper {

    private Context context;
    private SharedPreferences preferences;
    private static PreferenceHelper instance;
    private String prefsName;
    /**
     * Key string that callers can pass to the boolean accessors.
     */
    public final String isFirstKey = "isFirst";

    public PreferenceHelper() {
        this.context = GlobalApplication.appContext;
        this.prefsName = "config";
    }

    /**
     * Double-checked creation: the unsynchronized null test skips locking once the instance
     * exists, and the second test inside the lock keeps two threads from both creating one.
     */
    public static PreferenceHelper getInstance() {
        if (instance == null) {
            synchronized (PreferenceHelper.class) {
                if (instance == null) {
                    instance = new PreferenceHelper();
                }
            }
        }
        return instance;
    }

    public void putInt(String key, int value) {
        // Each method repeats this lazy open, so whichever accessor runs first obtains the
        // SharedPreferences object that all later calls reuse.
        if (preferences == null) {
            preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }

        preferences.edit().putInt(key, value).apply();
    }

    public void putString(String key, String value) {
        if (preferences == null) {
            preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }

        preferences.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        if (preferences == null) {
            preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }

        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Returns defValue when the key has never been stored.
     */
    public int getInt(String key, int defValue) {
        if (preferences == null) {
            preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }

        return preferences.getInt(key, defValue);
    }

    public String getString(String key, String defValue) {
        if (preferences == null) {
            preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }

        return preferences.getString(key, defValue);
    }

    public boolean clearAll() {
        if (preferences == null) {
            preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }

        return preferences.edit().clear().commit();
    }

    public boolean getBoolean(String key, boolean defValue) {
        if (preferences == null) {
            preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }

        return preferences.getBoolean(key, defValue);
    }
}
