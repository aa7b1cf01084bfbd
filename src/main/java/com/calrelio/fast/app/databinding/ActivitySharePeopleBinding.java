/*
 * Holds typed references to the invite screen's views: an image, a value text and three option
 * texts, each final and assigned once. ActivitySharePeopleBindingImpl supplies them from its
 * mapped view slots and passes its local field count straight on to ViewDataBinding.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Invite-people screen: the share image, the invite value and the copy, tip and share options.
 */
public abstract class ActivitySharePeopleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final TextView secondValue;

  @NonNull
  public final TextView secondOption;

  @NonNull
  public final TextView thirdOption;

  @NonNull
  public final TextView fourthOption;

  /**
   * Argument order, not slot number, decides which view lands in which field.
   */
  protected ActivitySharePeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstIcon,
      TextView secondValue,
      TextView secondOption,
      TextView thirdOption,
      TextView fourthOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondValue = secondValue;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
    this.fourthOption = fourthOption;
  }
}
