package com.garlaren.east.eastapplication.utils;

/**
 * Older log entry of the ui.activity tree; writes through AppLog.
 */
public class LogUtils {

    public static void e(Class<?> cls, Object msg) {
        AppLog.logError(cls.getSimpleName(), msg);
    }

    public static void v(Class<?> cls, String msg) {
        AppLog.logInfo(cls, msg);
    }
}
