/*
 * Holds final public references to four views of one layout, a LinearLayout, two TextViews and an
 * ImageView. The constructor assigns them once from ActivityDeviceMsgBindingImpl's slot casts, and
 * there is no included binding.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDeviceMsgBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView loginNumber;

  /**
   * The Impl passes 0 as _localFieldCount, since nothing in this layout is observed.
   */
  protected ActivityDeviceMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView contentText, ImageView ivBack, TextView loginNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.contentText = contentText;
    this.ivBack = ivBack;
    this.loginNumber = loginNumber;
  }
}
