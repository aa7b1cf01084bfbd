package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Account security form used for changing the password and binding an e-mail or phone: a back
 * icon, the title, the account input, and three ConstraintLayout groups (code + send-code text,
 * and two password inputs) that the screen shows or hides per mode, and the submit button.
 */
public abstract class ActivityPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final EditText editTextThird;

  @NonNull
  public final ConstraintLayout constraintLayoutFirst;

  @NonNull
  public final EditText editTextSecond;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final ConstraintLayout constraintLayoutSecond;

  @NonNull
  public final EditText editTextFourth;

  @NonNull
  public final ConstraintLayout constraintLayoutThird;

  @NonNull
  public final EditText editTextFirst;

  @NonNull
  public final Button button;

  protected ActivityPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      TextView textViewSecond,
      EditText editTextThird,
      ConstraintLayout constraintLayoutFirst,
      EditText editTextSecond,
      TextView textViewFirst,
      ConstraintLayout constraintLayoutSecond,
      EditText editTextFourth,
      ConstraintLayout constraintLayoutThird,
      EditText editTextFirst,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textViewSecond = textViewSecond;
    this.editTextThird = editTextThird;
    this.constraintLayoutFirst = constraintLayoutFirst;
    this.editTextSecond = editTextSecond;
    this.textViewFirst = textViewFirst;
    this.constraintLayoutSecond = constraintLayoutSecond;
    this.editTextFourth = editTextFourth;
    this.constraintLayoutThird = constraintLayoutThird;
    this.editTextFirst = editTextFirst;
    this.button = button;
  }
}
