/*
 * Holds final public references to a TextView, an MNPasswordEditText from the password-entry
 * library and the included title layout's binding. The constructor assigns them once from
 * ActivityInviteBindingImpl's slot casts.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.maning.pswedittextlibrary.MNPasswordEditText;

public abstract class ActivityInviteBinding extends ViewDataBinding {
  @NonNull
  public final TextView codeText;

  @NonNull
  public final MNPasswordEditText codeInput;

  @NonNull
  public final ViewTitleBinding titleBar;

  /**
   * The Impl passes 1 as _localFieldCount, so titleBar is observed as local field 0.
   */
  protected ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView codeText, MNPasswordEditText codeInput, ViewTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeText = codeText;
    this.codeInput = codeInput;
    this.titleBar = titleBar;
  }
}
