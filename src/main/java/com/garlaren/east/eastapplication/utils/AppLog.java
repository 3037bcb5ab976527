/*
 * Thin wrappers over android.util.Log at debug, info, warning and error level. The Class variants
 * use the class's simple name as the tag, and the others use the tag as given. String.valueOf
 * turns a null message into the text "null", so Log is never handed null.
 */
package com.garlaren.east.eastapplication.utils;

import android.util.Log;

/** The app's log, tagged by a class or a given tag. */
public class AppLog {

    public static void log(Class<?> cls, String msg) {
        Log.d(cls.getSimpleName(), String.valueOf(msg));
    }

    public static void logInfo(Class<?> cls, String msg) {
        Log.i(cls.getSimpleName(), String.valueOf(msg));
    }

    public static void logInfoWithTag(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void logWarning(Class<?> cls, String msg) {
        Log.w(cls.getSimpleName(), String.valueOf(msg));
    }

    public static void logWarningWithTag(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void logError(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
