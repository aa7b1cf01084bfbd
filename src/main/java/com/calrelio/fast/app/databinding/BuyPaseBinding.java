/*
 * Holds just the RelativeLayout root of a layout. bind throws NullPointerException on null and
 * casts the view to RelativeLayout, and getRoot then returns that same instance. No child views
 * are looked up.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BuyPaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private BuyPaseBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyPaseBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new BuyPaseBinding((RelativeLayout) rootView);
  }
}
