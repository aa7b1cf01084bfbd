/*
 * Declares the public, typed view references for one screen layout: plain and background-library
 * image views, relative layouts, text views, and the binding of an included title layout. Each
 * field is final and assigned once in the constructor, so the set of views stays fixed for the
 * binding's life. ActivityDeviceAddBindingImpl locates the views, casts them and passes them up,
 * and callers then reach the views through these fields instead of looking them up by id.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;

public abstract class ActivityDeviceAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final BLImageView ivAliImg;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final BLImageView ivWechatImg;

  @NonNull
  public final RelativeLayout layoutText;

  @NonNull
  public final RelativeLayout nameLayout;

  /**
   * Holds the view mapped from id rl_two (slot 5 in the Impl's table). Its BLRelativeLayout type
   * must match that view's class in the layout, or the cast in the Impl throws ClassCastException.
   */
  @NonNull
  public final BLRelativeLayout cardLayout;

  @NonNull
  public final RelativeLayout wifiLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tvDevNum;

  @NonNull
  public final BLTextView tvEditNum;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView typeTip;

  /**
   * Binding of the included title layout rather than a plain view. The Impl registers it as a
   * contained binding and forwards invalidation, pending checks and rebinding to it.
   */
  @NonNull
  public final ViewTitleBinding titleBar;

  /**
   * ActivityDeviceAddBindingImpl casts the bindings array slot by slot in this parameter order.
   */
  protected ActivityDeviceAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, BLImageView ivAliImg, ImageView ivDel, BLImageView ivWechatImg,
      RelativeLayout layoutText, RelativeLayout nameLayout, BLRelativeLayout cardLayout,
      RelativeLayout wifiLayout, TextView nameText, TextView tvDevNum, BLTextView tvEditNum,
      TextView typeText, TextView typeTip, ViewTitleBinding titleBar) {
    // _localFieldCount sizes the base class's table of observed fields. The Impl passes 1, so
    // titleBar can report changes as local field 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivAliImg = ivAliImg;
    this.ivDel = ivDel;
    this.ivWechatImg = ivWechatImg;
    this.layoutText = layoutText;
    this.nameLayout = nameLayout;
    this.cardLayout = cardLayout;
    this.wifiLayout = wifiLayout;
    this.nameText = nameText;
    this.tvDevNum = tvDevNum;
    this.tvEditNum = tvEditNum;
    this.typeText = typeText;
    this.typeTip = typeTip;
    this.titleBar = titleBar;
  }
}
