/*
 * Turns any Throwable from a network call into an ApiException that carries a numeric code and a
 * user-facing message. HTTP errors keep their HTTP status code. Parse, network, SSL and timeout
 * failures get the fixed codes declared here, and anything else falls to UNKNOWN with the
 * throwable's own message.
 */
package com.calrelio.fast.app.http;

import android.net.ParseException;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.calrelio.fast.app.BaseApplication;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.entity.BaseResponse;
import com.calrelio.fast.app.utils.gsonutils.MGson;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

public class CustomException {
    /**
     * 未知错误
     */
    public static final int UNKNOWN = 1000;
    /**
     * 解析错误
     */
    public static final int PARSE_ERROR = 1001;
    /**
     * 网络错误
     */

    public static final int NETWORK_ERROR = 1002;
    /**
     * 连接超时
     */

    public static final int SOCKET_TIME = 1004;

    /**
     * Used for TLS handshake failures, which share the network error message but keep a separate
     * code.
     */
    public static final int SSL_ERROR = 1005;

    public static ApiException handleException(Throwable e) {
        ApiException ex;
        // The message comes from the server's JSON error body parsed as BaseResponse; an empty or
        // other body gives the HTTP status line instead.
        if (e instanceof HttpException) {
            //HTTP错误
            HttpException httpException = (HttpException) e;
            try {
                String json = httpException.response().errorBody().string();
                Gson gson = MGson.newGson();
                BaseResponse baseResponse = gson.fromJson(json, BaseResponse.class);
                // Example: a 401 whose error body parses to a BaseResponse gives code 401 with its
                // getMsg text; if the body cannot be read or parsed, the code is still 401.
                ex = new ApiException(httpException.code(), baseResponse.getMsg());
            } catch (IOException | RuntimeException exception) {
                exception.printStackTrace();
                ex = new ApiException(httpException.code(), e.getMessage());
            }
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            ex = new ApiException(PARSE_ERROR, e.getMessage());
        } else if (e instanceof UnknownHostException || e instanceof SocketException || e instanceof ConnectException) {
            ex = new ApiException(NETWORK_ERROR, BaseApplication.getInstance().getString(R.string.network_connect_error));
        } else if (e instanceof SSLHandshakeException) {
            ex = new ApiException(SSL_ERROR, BaseApplication.getInstance().getString(R.string.network_connect_error));
        } else if (e instanceof SocketTimeoutException) {
            ex = new ApiException(SOCKET_TIME, BaseApplication.getInstance().getString(R.string.socket_time_out));
        } else {
            // Anything unmatched keeps UNKNOWN and its own message as it is, even when that
            // message is null.
            ex = new ApiException(UNKNOWN, e.getMessage());
        }
        return ex;
    }

}
