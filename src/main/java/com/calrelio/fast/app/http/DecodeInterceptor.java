package com.calrelio.fast.app.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Response-body hook in NetMgr's chain. Nothing in the app encodes request bodies, and the backend
 * (including the stub server in stubs/server) answers with plain JSON BaseResponse envelopes, so
 * there is nothing to decode and the response is passed through unchanged.
 */
public class DecodeInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
