/*
 * Builds Retrofit service proxies for the app's HTTP API. Each createService call resolves the
 * base URL, appends a path and builds a fresh OkHttpClient and Retrofit instance. The stored URL
 * in StorageMgr takes precedence over the static fallback. Responses pass through
 * NullOnEmptyConverterFactory before Gson, and calls are adapted to RxJava2. StorageMgr.init must
 * run before any URL lookup, because its store is null until then.
 */
package com.calrelio.fast.app.mgr;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.calrelio.fast.app.http.CommonParamsInterceptor;
import com.calrelio.fast.app.http.DecodeInterceptor;
import com.calrelio.fast.app.http.HttpsUtils;
import com.calrelio.fast.app.http.NullOnEmptyConverterFactory;
import com.calrelio.fast.app.http.RetryIntercepter;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Network Manager
 */
public class NetMgr {

    /**
     * Fallback URL used while StorageMgr holds none. getBaseUrl overwrites it whenever a stored
     * URL exists, and setBaseUrl overwrites it too.
     */
    private static String baseUrl = "https://api.example/";

    private Gson gson;

    public static String getBaseUrl() {
        // A stored non-empty URL wins and is copied into the static field. A null or empty stored
        // value returns the last cached static value.
        String url = StorageMgr.getInstance().getBaseUrl();
        if (url == null || url.isEmpty()) {
            return baseUrl;
        }
        baseUrl = url;
        return url;
    }

    private Retrofit.Builder newRetrofitBuilder(String url) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(createOkHttpClient());
        builder.baseUrl(url);
        // Retrofit asks converter factories in the order they were added, so this one sees each
        // body before Gson does.
        builder.addConverterFactory(new NullOnEmptyConverterFactory());
        builder.addConverterFactory(GsonConverterFactory.create(getGson()));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return builder;
    }

    /**
     * Lazily caches the shared GsonUtils instance. There is no locking, but every caller here runs
     * inside createService's lock.
     */
    private Gson getGson() {
        if (this.gson == null) {
            this.gson = GsonUtils.getGson();
        }
        return this.gson;
    }

    private static NetMgr instance;

    public static NetMgr getInstance() {
        if (instance == null) {
            synchronized (NetMgr.class) {
                if (instance == null) {
                    instance = new NetMgr();
                }
            }
        }
        return instance;
    }

    /**
     * A new client is built on every createService call, so no connection pool is shared between
     * services.
     */
    private OkHttpClient createOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.proxy(Proxy.NO_PROXY);
        builder.addInterceptor(new CommonParamsInterceptor());
        builder.addInterceptor(new DecodeInterceptor());
        builder.addInterceptor(new RetryIntercepter(0));
        // This is OkHttp's own reconnect behaviour, separate from the retry interceptor added
        // above.
        builder.retryOnConnectionFailure(true);
        // 15 * 1000 ms gives 15 seconds each for read, write and connect.
        builder.readTimeout(15 * 1000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(15 * 1000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(15 * 1000, TimeUnit.MILLISECONDS);

        HttpsUtils.SSLParams sslParams = HttpsUtils.getDefaultSslParams();
        builder.sslSocketFactory(sslParams.socketFactory, sslParams.trustManager);
        return builder.build();
    }

    public static void setBaseUrl(String baseUrl) {
        StorageMgr.getInstance().setBaseUrl(baseUrl);
        NetMgr.baseUrl = baseUrl;
    }

    public <T> T createService(Class<T> clazz, String basePath) {
        synchronized (NetMgr.class) {
            return newRetrofitBuilder(getBaseUrl() + basePath).build().create(clazz);
        }
    }

}
