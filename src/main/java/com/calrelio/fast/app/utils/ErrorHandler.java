/*
 * Turns request failures into short toasts: ApiException codes are mapped to messages, and other
 * throwables are classified by type as connection, timeout or parsing errors.
 */
package com.calrelio.fast.app.utils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonParseException;
import com.calrelio.fast.app.http.ApiException;
import com.calrelio.fast.app.pages.login.activity.LoginActivity;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class ErrorHandler {
    public static void handle(Throwable throwable) {
        if (throwable instanceof ApiException) {
            handleApiException((ApiException) throwable);
        } else {
            handleNetworkError(throwable);
        }
    }


    public static void handleApiException(ApiException e) {
        int code = e.getCode();
        // Only these codes show a message, and any other ApiException code is ignored silently;
        // code 100 only warns, while 401000 and 401 also open the login screen.
        if(code==100){
            ToastUtils.showShort("登录已过期，请重新登录");
        }else if(code==401000||code==401){
            ToastUtils.showShort("请先登录或者注册");
            ActivityUtils.startActivity(LoginActivity.class);
        }else if(code==403){
            ToastUtils.showShort("没有访问权限");
        }else if(code==404){
            ToastUtils.showShort("请求的资源不存在");
        }else if(code==500){
            ToastUtils.showShort("服务器内部错误，请稍后重试");
        }
    }

    public static void handleNetworkError(Throwable throwable) {
        String errorMsg = throwable.getMessage();
        // A refused connection and an unknown host share one message; anything unclassified falls
        // back to the raw exception message, or a fixed text when there is none.
        if (throwable instanceof ConnectException || throwable instanceof UnknownHostException) {
            ToastUtils.showShort("网络连接失败，请检查网络");
        } else if (throwable instanceof SocketTimeoutException) {
            ToastUtils.showShort("请求超时，请稍后重试");
        } else if (throwable instanceof JsonParseException) {
            ToastUtils.showShort("数据解析失败");
        } else {
            ToastUtils.showShort("网络请求失败: " + (errorMsg != null ? errorMsg : "未知错误"));
        }
    }
}
