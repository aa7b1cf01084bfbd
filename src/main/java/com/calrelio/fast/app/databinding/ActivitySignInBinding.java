/*
 * Gives the registration screen typed, final references to its close icon, five text inputs, the
 * send-code text and the register text. ActivitySignInBindingImpl passes them in from its slot
 * array in the order of this constructor's parameters, not in slot order. For example, etCode
 * arrives fifth but comes from slot 8.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Registration screen: the close icon, account, phone (with send-code text), SMS code, password and
 * confirmation inputs, and the register button.
 */
public abstract class ActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final TextView tvSignIn;

  /**
   * Keep the parameter order in step with the subclass's super call, since every view is passed by
   * position.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose,
      EditText etAccount,
      EditText etPhone,
      TextView tvSendCode,
      EditText etCode,
      EditText etPassword,
      EditText etConfirmPassword,
      TextView tvSignIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.etAccount = etAccount;
    this.etPhone = etPhone;
    this.tvSendCode = tvSendCode;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etConfirmPassword = etConfirmPassword;
    this.tvSignIn = tvSignIn;
  }
}
