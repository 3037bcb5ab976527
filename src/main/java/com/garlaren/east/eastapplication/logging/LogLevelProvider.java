/*
 * Supplies the OkHttp logging level, fixed at NONE so that no HTTP traffic is logged.
 */
package com.garlaren.east.eastapplication.logging;

import okhttp3.logging.HttpLoggingInterceptor;

public class LogLevelProvider {
    public static HttpLoggingInterceptor.Level getLogLevel() {
        return HttpLoggingInterceptor.Level.NONE;
    }
}
