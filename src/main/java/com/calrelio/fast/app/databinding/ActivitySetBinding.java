/*
 * Holds the typed view references of the account settings binding: icons, a label, three rows, two
 * value texts and a logout control. The protected constructor assigns each one once. Subclasses
 * supply the views in the same order as the parameters.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Account and security screen: the back icon, the account id with its copy icon, the e-mail,
 * phone and password rows, and the logout button.
 */
public abstract class ActivitySetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView secondIcon;

  /**
   * A LinearLayout row, distinct from secondValue, the TextView inside the same area.
   */
  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final TextView secondValue;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final TextView thirdValue;

  @NonNull
  public final LinearLayout fourthRow;

  /**
   * Declared as a TextView even though it acts as a button.
   */
  @NonNull
  public final TextView logoutButton;

  /**
   * Parameter order must match the order in which a subclass casts its slots, or views land in the
   * wrong fields.
   */
  protected ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstIcon,
      TextView labelText,
      ImageView secondIcon,
      LinearLayout secondRow,
      TextView secondValue,
      LinearLayout thirdRow,
      TextView thirdValue,
      LinearLayout fourthRow,
      TextView logoutButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.labelText = labelText;
    this.secondIcon = secondIcon;
    this.secondRow = secondRow;
    this.secondValue = secondValue;
    this.thirdRow = thirdRow;
    this.thirdValue = thirdValue;
    this.fourthRow = fourthRow;
    this.logoutButton = logoutButton;
  }
}
