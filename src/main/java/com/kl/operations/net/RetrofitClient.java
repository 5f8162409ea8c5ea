/*
 * Builds one OkHttp client and one Retrofit APIService on the first getInstance call, then hands
 * the same service to every caller. Answers are parsed with Gson, and calls are returned as RxJava
 * 2 types. App.context must be set before that first call, because the constructor reads the base
 * URL from it.
 */
package com.kl.operations.net;

import com.kl.operations.App;
import com.kl.operations.R;
import com.kl.operations.utils.SharedPreferencesUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app. Its base URL is the string resource base_url; every request
 * carries the session token that login saved under "token".
 */
public class RetrofitClient {

    private static volatile RetrofitClient instance;
    private final APIService api;

    private RetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Read on every request rather than once, so a token saved after the
                        // client was built is still sent.
                        String token = SharedPreferencesUtil.getInstance(App.context).getSP("token");
                        // header replaces any token header already on the call instead of adding a
                        // second one.
                        Request request = chain.request().newBuilder().header("token", token).build();
                        return chain.proceed(request);
                    }
                })
                .build();
        api = new Retrofit.Builder()
                .baseUrl(App.context.getString(R.string.base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(APIService.class);
    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                // Checked again inside the lock so that two threads which both saw null build only
                // one client. volatile makes the finished instance visible to other threads.
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    public APIService getApi() {
        return api;
    }
}
