/*
 * Holds typed, final references to the in-app web page's included title bar binding and its
 * WebView, both assigned once after the ViewDataBinding constructor runs.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * In-app web page: the included title bar over a WebView (id wv_pay_url).
 */
public abstract class ActivityWebUrlBinding extends ViewDataBinding {
  @NonNull
  public final ViewTitleBinding titleBar;

  /**
   * Named webView, although its view carries a different id.
   */
  @NonNull
  public final WebView webView;

  protected ActivityWebUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewTitleBinding titleBar,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webView = webView;
  }
}
