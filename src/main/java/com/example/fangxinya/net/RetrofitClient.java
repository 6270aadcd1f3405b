/*
 * Keeps one lazily built RetrofitClient that wraps an ApiService. getInstance compares the current
 * property value with the url the instance was built from. Each request passes through
 * CommonParamsInterceptor and then DynamicParamsInterceptor. Replies are converted by
 * ErrorHandlingConverterFactory, and calls are returned as RxJava 2 types.
 */
package com.example.fangxinya.net;

import android.content.Context;

import com.example.fangxinya.utils.CommonUtil;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * One Retrofit client for the whole app. The server root comes from the system property
 * "fxy.api.url" and must end with "/"; the client is rebuilt when that property changes.
 */
public class RetrofitClient {
    /**
     * Used when the system property is unset.
     */
    private static final String DEFAULT_URL = "http://127.0.0.1:18080/";
    /**
     * Read and replaced only inside the synchronized getInstance.
     */
    private static RetrofitClient instance;
    private final String baseUrl;
    private final ApiService apiService;

    private RetrofitClient(String baseUrl) {
        this.baseUrl = baseUrl;
        Context context = CommonUtil.getContext();
        // OkHttp runs application interceptors in the order they are added, so the common
        // parameters are applied before the dynamic ones.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new CommonParamsInterceptor(context))
                .addInterceptor(new DynamicParamsInterceptor(context))
                .build();
        // Retrofit's baseUrl throws IllegalArgumentException when the url path does not end in
        // "/", so a bad property value makes getInstance fail.
        apiService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(ErrorHandlingConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public static synchronized RetrofitClient getInstance() {
        String url = System.getProperty("fxy.api.url", DEFAULT_URL);
        // Example: if the property changes from the default to another root, the next call builds
        // a new client, while callers that kept the old ApiService still reach the old server.
        if (instance == null || !instance.baseUrl.equals(url)) {
            instance = new RetrofitClient(url);
        }
        return instance;
    }

    public ApiService getApiService() {
        return apiService;
    }
}
