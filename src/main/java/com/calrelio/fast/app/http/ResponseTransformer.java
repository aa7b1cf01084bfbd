/*
 * Turns a stream of BaseResponse envelopes into a stream of their data for RxJava subscribers.
 * Each of the four transformers subscribes on the IO scheduler and chooses a delivery thread. Each
 * then maps HTTP error statuses to envelopes in ErrorResumeFunction and unwraps with
 * ResponseFunction or BooleanResponseFunction. The error handler sits before flatMap, so
 * ApiExceptions thrown while unwrapping are not turned back into envelopes. Code 200 yields the
 * data; code 100 clears the stored session and opens the login screen, then fails; any other code
 * fails with ApiException.
 */
package com.calrelio.fast.app.http;

import com.blankj.utilcode.util.ActivityUtils;
import com.calrelio.fast.app.entity.BaseResponse;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.pages.login.activity.LoginActivity;

import de.blinkt.openvpn.core.OpenVPNThread;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

/**
 * 响应结果转换器，统一处理 BaseResponse 的转换逻辑
 */
public class ResponseTransformer {

    /**
     * 处理带返回值的响应
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> handleResult() {
        // observeOn comes before the unwrapping, so handleLogout and its activity calls run on the
        // main thread.
        return (upstream) -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new ErrorResumeFunction())
                .flatMap(new ResponseFunction());
    }

    /**
     * 处理 io 线程响应（不切换到主线程）
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> handleIoResult() {
        // Both scheduling steps use IO, so unwrapping, including handleLogout on code 100, runs on
        // an IO thread.
        return (upstream) -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .onErrorResumeNext(new ErrorResumeFunction())
                .flatMap(new ResponseFunction());
    }

    /**
     * 处理 Boolean 类型响应
     */
    public static ObservableTransformer<BaseResponse<Boolean>, Boolean> handleBooleanResult() {
        return (upstream) -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new ErrorResumeFunction())
                .flatMap(new BooleanResponseFunction());
    }

    /**
     * 处理 io 线程 Boolean 类型响应
     */
    public static ObservableTransformer<BaseResponse<Boolean>, Boolean> handleBooleanIoResult() {
        return (upstream) -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .onErrorResumeNext(new ErrorResumeFunction())
                .flatMap(new BooleanResponseFunction());
    }

    /**
     * Generic unwrapper. With code 200 and null data, the emitted item is Boolean.TRUE cast to T,
     * which is how Boolean endpoints with empty data report true.
     */
    private static class ResponseFunction<T> implements Function<BaseResponse<T>, ObservableSource<T>> {
        @Override
        public ObservableSource<T> apply(BaseResponse<T> tBaseResponse) throws Exception {
            int code = tBaseResponse.getCode();
            String msg = tBaseResponse.getMsg();
            T result = tBaseResponse.getData();
            if (code == 200) {
                if (result != null) {
                    return Observable.just(result);
                } else {
                    return Observable.just((T) Boolean.TRUE);
                }
            } else if (code == 100) {
                handleLogout();
                throw new ApiException(code, msg);
            } else {
                throw new ApiException(code, msg);
            }
        }
    }

    /**
     * Same code handling as ResponseFunction, but typed for Boolean, so the null-data default
     * needs no cast.
     */
    private static class BooleanResponseFunction implements Function<BaseResponse<Boolean>, ObservableSource<Boolean>> {
        @Override
        public ObservableSource<Boolean> apply(BaseResponse<Boolean> tBaseResponse) throws Exception {
            int code = tBaseResponse.getCode();
            String msg = tBaseResponse.getMsg();
            Boolean result = tBaseResponse.getData();
            if (code == 200) {
                if (result == null) {
                    return Observable.just(true);
                } else {
                    return Observable.just(result);
                }
            } else if (code == 100) {
                handleLogout();
                throw new ApiException(code, msg);
            } else {
                throw new ApiException(code, msg);
            }
        }
    }

    private static class ErrorResumeFunction<T> implements Function<Throwable, ObservableSource<? extends BaseResponse<T>>> {
        @Override
        public ObservableSource<? extends BaseResponse<T>> apply(Throwable throwable) throws Exception {
            throwable.printStackTrace();

            // Example: an HTTP 500 becomes an envelope with code 500 and the msg "服务器错误(500): "
            // followed by the status message. ResponseFunction then throws ApiException(500, that
            // msg).
            if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                int code = httpException.code();
                String msg = httpException.message();
                BaseResponse<T> result = new BaseResponse<>();
                result.setCode(code);
                result.setMsg("服务器错误(" + code + "): " + msg);
                result.setData(null);
                return Observable.just(result);
            } else {
                // Other failures, such as network errors, are mapped by
                // CustomException.handleException and remain errors, skipping the unwrapping step.
                return Observable.error(CustomException.handleException(throwable));
            }
        }
    }

    private static void handleLogout() {
        // OpenVPNThread.stop() runs only when vpnState is exactly 1.
        if (StorageMgr.vpnState == 1) {
            OpenVPNThread.stop();
        }
        // Clears the login flag, user info and token, then finishes every activity before starting
        // LoginActivity, so no earlier screen remains behind the login page.
        StorageMgr.getInstance().setLogin(false);
        StorageMgr.getInstance().setUserInfo(null);
        StorageMgr.getInstance().setUserToken("");
        ActivityUtils.finishAllActivities();
        ActivityUtils.startActivity(LoginActivity.class);
    }
}
