/*
 * Holds final public references to twenty-three views of one layout: LinearLayouts and
 * ConstraintLayouts for sections, EditTexts for input, TextViews, a Button, an ImageView and two
 * plain Views. The constructor assigns each field exactly once from its matching parameter, in the
 * same order as the declarations, and the fields never change after that.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final ConstraintLayout clLoginCode;

  @NonNull
  public final ConstraintLayout clLoginEmail;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final EditText etEdPhone;

  @NonNull
  public final EditText etLoginCode;

  @NonNull
  public final EditText etLoginEmail;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final LinearLayout formLayout;

  /**
   * Typed as a plain View, like divider2, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView firstTabText;

  @NonNull
  public final TextView secondTabText;

  @NonNull
  public final TextView loginUEmail;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final LinearLayout tabPhone;

  @NonNull
  public final LinearLayout tabUserN;

  /**
   * Typed as a TextView, unlike loginButton below, which is a Button; callers get only TextView
   * methods.
   */
  @NonNull
  public final TextView sendCodeButton;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView tvLoginPassword;

  @NonNull
  public final TextView tvLoginSignIn;

  @NonNull
  public final TextView tvLoginYouke;

  /**
   * Parameters appear in field declaration order, so whichever subclass supplies the views must
   * pass them in this order. Several share a type (four EditTexts, eight TextViews), so a swap
   * would compile but assign the wrong view.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tabLayout, ConstraintLayout clLoginCode, ConstraintLayout clLoginEmail,
      ConstraintLayout phoneLayout, EditText etEdPhone, EditText etLoginCode,
      EditText etLoginEmail, EditText phoneInput, LinearLayout formLayout, View divider1,
      View divider2, ImageView backImage, TextView firstTabText, TextView secondTabText,
      TextView loginUEmail, TextView tipText, LinearLayout tabPhone, LinearLayout tabUserN,
      TextView sendCodeButton, Button loginButton, TextView tvLoginPassword, TextView tvLoginSignIn,
      TextView tvLoginYouke) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.clLoginCode = clLoginCode;
    this.clLoginEmail = clLoginEmail;
    this.phoneLayout = phoneLayout;
    this.etEdPhone = etEdPhone;
    this.etLoginCode = etLoginCode;
    this.etLoginEmail = etLoginEmail;
    this.phoneInput = phoneInput;
    this.formLayout = formLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.backImage = backImage;
    this.firstTabText = firstTabText;
    this.secondTabText = secondTabText;
    this.loginUEmail = loginUEmail;
    this.tipText = tipText;
    this.tabPhone = tabPhone;
    this.tabUserN = tabUserN;
    this.sendCodeButton = sendCodeButton;
    this.loginButton = loginButton;
    this.tvLoginPassword = tvLoginPassword;
    this.tvLoginSignIn = tvLoginSignIn;
    this.tvLoginYouke = tvLoginYouke;
  }
}
