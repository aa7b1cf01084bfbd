/*
 * Holds typed references to the speed-mode screen's views: the included title bar binding, two tab
 * layouts each with an image, a title text and a ViewPager. The fields are final and set once by
 * ActivitySpeedSchemaBindingImpl, which maps them from slot numbers. The subclass looks these
 * views up by ids that differ from the field names: accountLayout comes from mind_layout and
 * contentLayout from whole_layout.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Speed-mode screen: the included title bar, the smart-mode (accountLayout) and whole-mode
 * (contentLayout) tabs with their images, the app-editor link and the mode pager.
 */
public abstract class ActivitySpeedSchemaBinding extends ViewDataBinding {
  /**
   * A child binding, not a view; the subclass drives its dirty state.
   */
  @NonNull
  public final ViewTitleBinding titleBar;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  protected ActivitySpeedSchemaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewTitleBinding titleBar,
      LinearLayout accountLayout,
      ImageView firstImage,
      LinearLayout contentLayout,
      ImageView secondImage,
      TextView titleText,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.accountLayout = accountLayout;
    this.firstImage = firstImage;
    this.contentLayout = contentLayout;
    this.secondImage = secondImage;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }
}
