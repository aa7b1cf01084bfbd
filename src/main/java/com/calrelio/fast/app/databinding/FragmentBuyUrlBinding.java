/*
 * Holds final references to the fifteen views of the URL buy layout: a WebView, a RelativeLayout,
 * a BLTextView, and four each of ImageView, LinearLayout and TextView. Each field is assigned once
 * in the constructor, after ViewDataBinding receives the root and the local field count.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;

/**
 * The numbered fields line up by suffix. In FragmentBuyUrlBindingImpl, linearLayout2, textView2
 * and imageView2 get R.id.ll_pay01, R.id.tv_price01 and R.id.iv_right01, while the unnumbered
 * fields get the ids without a suffix.
 */
public abstract class FragmentBuyUrlBinding extends ViewDataBinding {
  public final RelativeLayout relativeLayout;

  public final ImageView imageView;

  public final ImageView imageView2;

  public final ImageView imageView3;

  public final ImageView imageView4;

  public final LinearLayout linearLayout;

  public final LinearLayout linearLayout2;

  public final LinearLayout linearLayout3;

  public final LinearLayout linearLayout4;

  public final BLTextView blTextView;

  public final TextView textView;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final WebView webView;

  /**
   * The parameters are positional, so the subclass must pass the views in exactly this order.
   */
  protected FragmentBuyUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2,
      ImageView imageView3, ImageView imageView4, LinearLayout linearLayout,
      LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4,
      BLTextView blTextView, TextView textView, TextView textView2, TextView textView3,
      TextView textView4, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout = relativeLayout;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.blTextView = blTextView;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.webView = webView;
  }
}
