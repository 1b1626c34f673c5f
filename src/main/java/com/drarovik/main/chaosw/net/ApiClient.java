/*
 * Builds one Retrofit service and keeps it until the base URL setting changes. Every getApi call
 * rereads the setting and rebuilds the service when it differs from the URL the current one was
 * made with. Requests go through OkHttp, with Gson for bodies and RxJava 2 Observables as results.
 */
package com.drarovik.main.chaosw.net;

import com.drarovik.main.chaosw.MyApplication;
import com.drarovik.main.chaosw.R;
import com.drarovik.main.chaosw.db.UserDaoHelper;
import com.drarovik.main.chaosw.util.SharedPrefUtil;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the backend API. The base URL is the setting BASE_URL (default R.string.base_url); the
 * logged-in user's token goes with every request.
 */
public final class ApiClient {
    public static final String BASE_URL = "base_url";
    private static ApiService api;
    /**
     * The URL that api was built with; getApi compares the setting against it on every call.
     */
    private static String apiUrl;

    private ApiClient() {
    }

    public static String getBaseUrl() {
        return SharedPrefUtil.getInstance().getString(BASE_URL,
                MyApplication.getInstance().getString(R.string.base_url));
    }

    /**
     * synchronized, so two threads cannot rebuild and replace api and apiUrl at the same time.
     */
    public static synchronized ApiService getApi() {
        String url = getBaseUrl();
        if (api == null || !url.equals(apiUrl)) {
            // The interceptor reads the token on each request, so a later login takes effect
            // without rebuilding the service.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("token", UserDaoHelper.getToken())
                            .build()))
                    .build();
            api = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            apiUrl = url;
        }
        return api;
    }
}
