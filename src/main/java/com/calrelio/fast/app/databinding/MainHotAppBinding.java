/*
 * Holds references to the views of a hot app screen: a Banner, an image, a divider view, a
 * RecyclerView, a RelativeLayout container and a title text. Each is set once by the constructor
 * from views that a subclass locates.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

public abstract class MainHotAppBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView titleText;

  /**
   * Each argument is stored under the field of the same name, with no checks.
   */
  protected MainHotAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView image, View divider, RecyclerView recyclerView,
      RelativeLayout container, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.image = image;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.container = container;
    this.titleText = titleText;
  }
}
