/*
 * Wraps a layout whose only exposed view is its RelativeLayout root: bind casts the given view and
 * getRoot returns it. A null view throws NullPointerException, and a root of another type fails
 * the cast.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BuyPase2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private BuyPase2Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyPase2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new BuyPase2Binding((RelativeLayout) rootView);
  }
}
