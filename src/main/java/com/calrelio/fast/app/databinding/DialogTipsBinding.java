package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The three text views are final and are assigned only in the constructor.
 */
public abstract class DialogTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView fValueTitle;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * The subclass passes slots 3, 2, 1 in this order, so slot and parameter order differ.
   */
  protected DialogTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fValueTitle, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fValueTitle = fValueTitle;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
