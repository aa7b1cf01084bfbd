package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Checkout screen: back and customer-service icons, the plan title and price, the device-count
 * stepper (minus, count, plus), the Alipay row the screen finds by id, and the pay button.
 */
public abstract class ActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView serviceView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final Button buttonFirst;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Button buttonSecond;

  @NonNull
  public final Button buttonThird;

  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      ImageView serviceView,
      TextView textView5,
      TextView textView4,
      Button buttonFirst,
      TextView textView2,
      Button buttonSecond,
      Button buttonThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.serviceView = serviceView;
    this.textView5 = textView5;
    this.textView4 = textView4;
    this.buttonFirst = buttonFirst;
    this.textView2 = textView2;
    this.buttonSecond = buttonSecond;
    this.buttonThird = buttonThird;
  }
}
