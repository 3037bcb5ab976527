package com.garlaren.east.eastapplication.utils;

import android.content.Context;

import com.garlaren.east.eastapplication.global.GlobalSettings;

/**
 * The older tree's preference access. It reads and writes the same "config" store as
 * PreferenceHelper, so GlobalParam and GlobalSettings see one session.
 */
public class SharedPreferencesUtil {

    public static void saveStringData(Context context, String key, String value) {
        PreferenceHelper.getInstance().putString2(key, value);
    }

    public static String getStringData(Context context, String key, String defValue) {
        return PreferenceHelper.getInstance().getString(key, defValue);
    }

    public static void saveBooleanData(Context context, String key, boolean value) {
        PreferenceHelper.getInstance().putBoolean2(key, value);
    }

    /** Logs out: empties the store and the session that GlobalSettings keeps in memory. */
    public static void ClearData(Context context) {
        GlobalSettings.clearSession();
    }
}
