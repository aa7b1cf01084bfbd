/*
 * Holds final public references to twenty-three views of one layout: ConstraintLayouts and
 * LinearLayouts for sections, EditTexts for input, TextViews, a Button, an ImageView and two plain
 * Views. ActivityFotPasswordBindingImpl finds the views by id, casts each slot and passes the
 * views to the constructor, which assigns every field exactly once. The id a field holds is set by
 * those casts rather than by its name; for example, passwordInput receives email_pass_code and
 * etCode receives et_new_password.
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

public abstract class ActivityFotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout cEmail;

  @NonNull
  public final ConstraintLayout cPhone;

  /**
   * Receives cl_country_code (slot 11) as a TextView. The view behind that id must be a TextView,
   * or the Impl's cast throws.
   */
  @NonNull
  public final TextView tipText;

  @NonNull
  public final LinearLayout clPassCountry;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final ConstraintLayout confirmLayout;

  @NonNull
  public final TextView tvEmailCode;

  /**
   * Receives email_pass_code (slot 18).
   */
  @NonNull
  public final EditText passwordInput;

  /**
   * Receives et_new_password (slot 21).
   */
  @NonNull
  public final EditText etCode;

  /**
   * Receives et_pass_phone (slot 13).
   */
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final TextView titleText;

  /**
   * A plain View holding indicatorEmail (slot 8); divider1 below holds indicatorPhone (slot 5).
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final EditText phonePassCode;

  @NonNull
  public final LinearLayout secondTab;

  @NonNull
  public final LinearLayout firstTab;

  /**
   * Receives tv_country_title (slot 10).
   */
  @NonNull
  public final TextView thirdTabText;

  @NonNull
  public final TextView secondTabText;

  @NonNull
  public final TextView firstTabText;

  /**
   * Twenty-three view parameters follow the three base arguments. Several share a type, so a
   * swapped pair would still compile but assign the wrong view. The Impl passes 0 for
   * _localFieldCount, as nothing in this layout is observed.
   */
  protected ActivityFotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, ConstraintLayout cEmail, ConstraintLayout cPhone,
      TextView tipText, LinearLayout clPassCountry, ConstraintLayout phoneLayout,
      ConstraintLayout confirmLayout, TextView tvEmailCode, EditText passwordInput,
      EditText etCode, EditText etAccount, TextView titleText, View divider2, View divider1,
      ImageView backImage, TextView bottomText, TextView tvPhoneCode, EditText phonePassCode,
      LinearLayout secondTab, LinearLayout firstTab, TextView thirdTabText, TextView secondTabText,
      TextView firstTabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cEmail = cEmail;
    this.cPhone = cPhone;
    this.tipText = tipText;
    this.clPassCountry = clPassCountry;
    this.phoneLayout = phoneLayout;
    this.confirmLayout = confirmLayout;
    this.tvEmailCode = tvEmailCode;
    this.passwordInput = passwordInput;
    this.etCode = etCode;
    this.etAccount = etAccount;
    this.titleText = titleText;
    this.divider2 = divider2;
    this.divider1 = divider1;
    this.backImage = backImage;
    this.bottomText = bottomText;
    this.tvPhoneCode = tvPhoneCode;
    this.phonePassCode = phonePassCode;
    this.secondTab = secondTab;
    this.firstTab = firstTab;
    this.thirdTabText = thirdTabText;
    this.secondTabText = secondTabText;
    this.firstTabText = firstTabText;
  }
}
