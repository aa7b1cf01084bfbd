/*
 * Exposes, as final public fields, the views of one layout: a RelativeLayout, a RecyclerView, a
 * BLTextView, two TextViews and the included title layout's binding.
 * ActivityDeviceManageBindingImpl finds and casts them, then hands them to the constructor, which
 * assigns each field once.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;

public abstract class ActivityDeviceManageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final BLTextView addButton;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ViewTitleBinding titleBar;

  /**
   * The Impl passes slots 2, 5, 6, 3, 4 and 1 in this parameter order. Reordering the parameters
   * here requires reordering those casts.
   */
  protected ActivityDeviceManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout topLayout, RecyclerView deviceList, BLTextView addButton, TextView emptyText,
      TextView hintText, ViewTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.deviceList = deviceList;
    this.addButton = addButton;
    this.emptyText = emptyText;
    this.hintText = hintText;
    this.titleBar = titleBar;
  }
}
