/*
 * Holds three TextViews as final fields set once in the constructor after ViewDataBinding takes
 * the component, root and observed-field count. DialogUserTipsBindingImpl decides through its
 * argument order which view fills each field.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUserTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView fValueTitle;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  protected DialogUserTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fValueTitle, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fValueTitle = fValueTitle;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
