/*
 * Wraps the app's ObserverImpl so a request can drive its screen's loading dialog and report
 * failures. When showDialog is set and the context is a BaseMvvmActivity, the dialog opens on
 * subscription and closes on data or on error. Errors are toasted first and then passed to
 * onFailure, which reaches onHandleError; data reaches onData, then onHandleSuccess, then
 * onSuccess.
 */
package com.calrelio.fast.app.http;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.http.callback.ObserverImpl;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

public class RxJavaHelper {

public static abstract class SimpleObserver<T> extends ObserverImpl<T> {
	private boolean showDialog;
	/**
	 * Held weakly so a pending request does not keep a closed screen alive; a cleared reference
	 * fails the instanceof check, which skips the dialog steps.
	 */
	private WeakReference<Context> contextRef;
	
	
	public SimpleObserver(Context context) {
		this(context, false);
	}
	
	
	public SimpleObserver(Context context, boolean showDialog) {
		this.contextRef = new WeakReference<Context>(context);
		this.showDialog = showDialog;
	}
	
	@Override
	public void onApiError(ApiException e) {
		if (showDialog && contextRef.get() instanceof BaseMvvmActivity){
			BaseMvvmActivity act = (BaseMvvmActivity) contextRef.get();
			act.hideDialog();
        }
		ToastUtils.showShort(e.getDisplayMessage());
		onFailure(e);
	}
	
	@Override
	public void handleDisposable(Disposable disposable) {
		if (showDialog && contextRef.get() instanceof BaseMvvmActivity){
			BaseMvvmActivity act = (BaseMvvmActivity) contextRef.get();
			// This branch runs only when showDialog is true, so the dialog is always shown as
			// cancelable by the back key.
			act.showDialog(showDialog);
		}
	}
	
	@Override
	public void handleData(T t) {
		if (showDialog && contextRef.get() instanceof BaseMvvmActivity){
			BaseMvvmActivity act = (BaseMvvmActivity) contextRef.get();
			act.hideDialog();
		}
		onData( t);
	}
	
	
	/**
	 * Success hook. By default it routes to onHandleSuccess, which routes to onSuccess, so a
	 * subclass overrides whichever of the three names it uses.
	 */
	public void onData(T t) { onHandleSuccess(t); }

	public void onHandleSuccess(T t) { onSuccess(t); }

	public void onSuccess(T t) {
	}

	/**
	 * Default forwards to onHandleError, so overriding onFailure without calling super skips that
	 * hook.
	 */
	public void onFailure(ApiException e){
		onHandleError(e);
	
	}

	/**
	 * Error hook reached from onFailure; the default does nothing.
	 */
	public void onHandleError(ApiException e) {
	}
}
}
