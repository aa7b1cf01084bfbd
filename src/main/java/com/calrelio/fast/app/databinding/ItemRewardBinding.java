/*
 * Abstract binding that exposes the title and value TextViews as public final fields; with no
 * bound variables, callers write both texts themselves.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Blind-box package card: the title (points and name) and the tip text.
 */
public abstract class ItemRewardBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  /**
   * Receives both views already cast from their mapped slots, title first and value second.
   */
  protected ItemRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView,
      TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.valueView = valueView;
  }
}
