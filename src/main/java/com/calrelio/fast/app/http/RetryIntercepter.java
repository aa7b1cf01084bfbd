/*
 * OkHttp interceptor that re-sends the same request while the response status is outside 200–299,
 * up to maxRetry extra attempts, closing each discarded response first.
 */
package com.calrelio.fast.app.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求重试拦截器
 */
public class RetryIntercepter implements Interceptor {

    public int maxRetry;

    public RetryIntercepter(int maxRetry) {
        this.maxRetry = maxRetry;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        int retryCount = 0;
        
        // With maxRetry 2 and every reply failing, the request is sent three times and the third
        // response is returned as it is. Zero or a negative value means no retry, and an
        // IOException from proceed ends the loop.
        while (!response.isSuccessful() && retryCount < maxRetry) {
            retryCount++;
            response.close();
            response = chain.proceed(request);
        }
        
        return response;
    }
}
