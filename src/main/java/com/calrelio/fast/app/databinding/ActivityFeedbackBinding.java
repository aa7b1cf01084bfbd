/*
 * Holds final public references to the views of one form layout: two EditTexts, two ImageViews, a
 * LinearLayout and a Button. The constructor assigns them once from ActivityFeedbackBindingImpl's
 * slot casts.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText contactInput;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final LinearLayout uploadLayout;

  /**
   * The Impl's casts follow this parameter order, not the field order above. Here uploadLayout
   * comes before submitButton, although it is declared after it.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contactInput, EditText contentInput, ImageView ivAddImage, ImageView ivBack,
      LinearLayout uploadLayout, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactInput = contactInput;
    this.contentInput = contentInput;
    this.ivAddImage = ivAddImage;
    this.ivBack = ivBack;
    this.uploadLayout = uploadLayout;
    this.submitButton = submitButton;
  }
}
