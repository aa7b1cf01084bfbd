/*
 * Base for a notice dialog binding, with three views kept as final fields set once by the
 * constructor, plus mEntity, an AppOldEntity that a subclass stores. DialogNoticeBindingImpl sets
 * mEntity in setVariable and copies its title and content into titleText and contentText.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.calrelio.fast.app.entity.AppOldEntity;
import com.noober.background.view.BLTextView;

public abstract class DialogNoticeBinding extends ViewDataBinding {
  protected AppOldEntity mEntity;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final com.noober.background.view.BLTextView tvAction;

  @NonNull
  public final TextView titleText;

  protected DialogNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, BLTextView tvAction, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.tvAction = tvAction;
    this.titleText = titleText;
  }
}
