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

/**
 * Login screen views: two tabs, phone, code, password and confirm inputs, register, agreement and
 * forget texts, and the login button. There is no nested binding.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final ConstraintLayout codeLayout;

  @NonNull
  public final ConstraintLayout passwordLayout;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final EditText confirmInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final LinearLayout formLayout;

  /**
   * divider1 and divider2 are typed as plain View, so any view type can back them.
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
  public final TextView sendCodeText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final LinearLayout firstTab;

  @NonNull
  public final LinearLayout secondTab;

  @NonNull
  public final TextView sendCodeButton;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView forgetText;

  /**
   * Subclasses must pass the views in exactly this order. Several parameters share a type (four
   * EditText, four LinearLayout, three ConstraintLayout), so a swapped argument compiles and
   * silently binds the wrong view.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tabLayout, ConstraintLayout codeLayout, ConstraintLayout passwordLayout,
      ConstraintLayout phoneLayout, EditText codeInput, EditText confirmInput,
      EditText passwordInput, EditText phoneInput, LinearLayout formLayout, View divider1,
      View divider2, ImageView backImage, TextView firstTabText, TextView secondTabText,
      TextView sendCodeText, TextView tipText, LinearLayout firstTab, LinearLayout secondTab,
      TextView sendCodeButton, Button loginButton, TextView titleText, TextView agreementText,
      TextView forgetText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.codeLayout = codeLayout;
    this.passwordLayout = passwordLayout;
    this.phoneLayout = phoneLayout;
    this.codeInput = codeInput;
    this.confirmInput = confirmInput;
    this.passwordInput = passwordInput;
    this.phoneInput = phoneInput;
    this.formLayout = formLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.backImage = backImage;
    this.firstTabText = firstTabText;
    this.secondTabText = secondTabText;
    this.sendCodeText = sendCodeText;
    this.tipText = tipText;
    this.firstTab = firstTab;
    this.secondTab = secondTab;
    this.sendCodeButton = sendCodeButton;
    this.loginButton = loginButton;
    this.titleText = titleText;
    this.agreementText = agreementText;
    this.forgetText = forgetText;
  }
}
