/*
 * Adapts RxJava's Observer for the HTTP calls: subclasses get each item through handleData, the
 * subscription's Disposable through handleDisposable, and every failure as an ApiException through
 * onApiError. An optional loading dialog opens in onSubscribe and closes in onComplete, which
 * onError also calls.
 */
package com.calrelio.fast.app.http.callback;

import com.blankj.utilcode.util.LogUtils;
import com.calrelio.fast.app.http.ApiException;
import com.calrelio.fast.app.http.CustomException;
import com.calrelio.fast.app.view.LoadDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * des:基类观察者实现类
 */
public abstract class ObserverImpl<T> implements Observer<T> {
    private boolean showLoading = false;
    private LoadDialog loadDialog;

    public abstract void handleData(T t);
    public abstract void handleDisposable(Disposable disposable);

    @Override
    public void onSubscribe(Disposable disposable) {
        if (showLoading) {
            loadDialog = LoadDialog.createDialog();
            loadDialog.setCancelableOption(false).show();
        }
        handleDisposable(disposable);
    }

    @Override
    public void onNext(T t) {
        handleData(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException) {
            onApiError((ApiException) e);
        } else {
            LogUtils.e(e.toString());
            e.printStackTrace();
            // Any other throwable is logged and turned into an ApiException by CustomException, so
            // subclasses handle only one error type.
            onApiError(CustomException.handleException(e));
        }
        // RxJava sends onError or onComplete but not both, so calling it here makes the dialog
        // teardown, and any subclass override of onComplete, run after a failure too.
        onComplete();
    }

    @Override
    public void onComplete() {
        if (loadDialog != null && showLoading) {
            loadDialog.cancel();
        }
    }
    public void onApiError(ApiException apiException){

    }
}
