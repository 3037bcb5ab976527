/*
 * Builds one Retrofit instance lazily on the first getApiService call and keeps only the
 * ApiService proxy it creates. Calls go through the OkHttp client from HttpClientProvider and
 * bodies are parsed with Gson. Service methods return RxJava 2 Observables, which RequestExecutor
 * consumes.
 */
package com.garlaren.east.eastapplication.http;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    private static RetrofitClient instance;
    private ApiService apiService;

    public static ApiService getApiService() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance.apiService;
    }

    private RetrofitClient() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api-android.shop.example/WMb2b-app/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(HttpClientProvider.getOkHttpClient())
                .build();
        apiService = retrofit.create(ApiService.class);
    }
}
