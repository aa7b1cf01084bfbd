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

/**
 * Holds the views of the device-add screen. Every field is non-null and fixed at construction.
 * titleBar is a nested binding rather than a view, so it keeps its own pending state.
 */
public abstract class ActivityDeviceAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final BLImageView bindLayout;

  @NonNull
  public final ImageView codeButton;

  @NonNull
  public final BLImageView deviceImage;

  @NonNull
  public final RelativeLayout layoutText;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final BLRelativeLayout cardLayout;

  @NonNull
  public final RelativeLayout wifiLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final BLTextView tipLayout;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView typeTip;

  @NonNull
  public final ViewTitleBinding titleBar;

  /**
   * ActivityDeviceAddBindingImpl casts the bindings array slot by slot in this parameter order.
   * Despite their names, bindLayout is an image view and tipLayout is a text view.
   */
  protected ActivityDeviceAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, BLImageView bindLayout, ImageView codeButton, BLImageView deviceImage,
      RelativeLayout layoutText, RelativeLayout nameLayout, BLRelativeLayout cardLayout,
      RelativeLayout wifiLayout, TextView nameText, TextView searchText, BLTextView tipLayout,
      TextView typeText, TextView typeTip, ViewTitleBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bindLayout = bindLayout;
    this.codeButton = codeButton;
    this.deviceImage = deviceImage;
    this.layoutText = layoutText;
    this.nameLayout = nameLayout;
    this.cardLayout = cardLayout;
    this.wifiLayout = wifiLayout;
    this.nameText = nameText;
    this.searchText = searchText;
    this.tipLayout = tipLayout;
    this.typeText = typeText;
    this.typeTip = typeTip;
    this.titleBar = titleBar;
  }
}
