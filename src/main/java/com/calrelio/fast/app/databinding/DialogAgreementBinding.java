/*
 * Holds four TextViews of a dialog as public final fields, each assigned once in the constructor
 * after the binding component, root and observed-field count go to ViewDataBinding. The subclass's
 * argument order decides which view fills which field.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView fValueTitle;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  protected DialogAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fValueTitle, TextView fourthText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fValueTitle = fValueTitle;
    this.fourthText = fourthText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
