/*
 * Declares typed references for the node screen's views, set once by the constructor from
 * arguments that a binding implementation supplies. The included title bar is held as its own
 * ViewTitleBinding rather than as a view, so its fields are reached through viewTitle.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.calrelio.fast.app.view.NoSlidingViewPager;

/**
 * Node screen with two tabs over a non-swipeable pager, under the included title bar.
 */
public abstract class ActivityNodeFBinding extends ViewDataBinding {
  @NonNull
  public final ViewTitleBinding viewTitle;

  /**
   * The first tab's container, icon and label form a group, and relativeLayoutSecond, imageSecond
   * and textViewSecond mirror them for the second tab.
   */
  @NonNull
  public final RelativeLayout relativeLayoutFirst;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final RelativeLayout relativeLayoutSecond;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final NoSlidingViewPager noSlidingViewPager;

  /**
   * _localFieldCount is the number of observed fields, which the implementation passes through to
   * ViewDataBinding.
   */
  protected ActivityNodeFBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewTitleBinding viewTitle,
      RelativeLayout relativeLayoutFirst,
      ImageView imageFirst,
      TextView textViewFirst,
      RelativeLayout relativeLayoutSecond,
      ImageView imageSecond,
      TextView textViewSecond,
      NoSlidingViewPager noSlidingViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewTitle = viewTitle;
    this.relativeLayoutFirst = relativeLayoutFirst;
    this.imageFirst = imageFirst;
    this.textViewFirst = textViewFirst;
    this.relativeLayoutSecond = relativeLayoutSecond;
    this.imageSecond = imageSecond;
    this.textViewSecond = textViewSecond;
    this.noSlidingViewPager = noSlidingViewPager;
  }
}
