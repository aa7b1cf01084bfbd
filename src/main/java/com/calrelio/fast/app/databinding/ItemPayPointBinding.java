/*
 * Abstract binding that hands callers the item's container and icon views as public final fields;
 * it declares no bound variables, so any change of state is made by callers on those views.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Point-package card: the container carries the selected state, the icon shows the selection.
 */
public abstract class ItemPayPointBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView icon;

  /**
   * Passes the observable-field count straight to the base class; the subclass here passes 0
   * because nothing observable is tracked.
   */
  protected ItemPayPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
  }
}
