/*
 * Holds two TextViews, tvDialogCancel and tvDialogConfirm, as final fields assigned once in the
 * constructor after ViewDataBinding receives the component, root and observed-field count. Neither
 * can be reassigned later.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUserVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogConfirm;

  protected DialogUserVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDialogCancel, TextView tvDialogConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogConfirm = tvDialogConfirm;
  }
}
