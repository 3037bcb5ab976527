package com.garlaren.east.eastapplication.http;

import com.garlaren.east.eastapplication.logging.LogLevelProvider;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds the OkHttpClient on the first call and returns the same client afterwards.
 * When the system property "east.server" is set (e.g. http://127.0.0.1:8765), every request
 * keeps its path and query and goes to that scheme, host and port instead.
 */
public class HttpClientProvider {
    private static OkHttpClient okHttpClient;

    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(LogLevelProvider.getLogLevel());
            okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(redirect(chain.request())))
                    .addInterceptor(logging)
                    .build();
        }
        return okHttpClient;
    }

    private static Request redirect(Request request) {
        okhttp3.HttpUrl server = okhttp3.HttpUrl.parse(System.getProperty("east.server", ""));
        if (server == null) {
            return request;
        }
        return request.newBuilder().url(request.url().newBuilder()
                .scheme(server.scheme()).host(server.host()).port(server.port()).build()).build();
    }
}
