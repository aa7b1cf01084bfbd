/*
 * Holds three TextViews as final fields set once in the constructor, after ViewDataBinding gets
 * the component, root and observed-field count. DialogTipsBindingImpl fills them with the views
 * whose ids are tv_dialog_commit, tv_dialog_content and tv_dialog_title.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDialogCommit;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTitle;

  protected DialogTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDialogCommit, TextView tvDialogContent, TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDialogCommit = tvDialogCommit;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
  }
}
