/*
 * Gives the blind-box screen's code direct, typed access to its ten views.
 * ActivityCaixaCegaBindingImpl passes them in once, and the constructor stores each in a final
 * field in parameter order. Views from other libraries (the banner, its indicator and the Lottie
 * view) sit beside plain widgets and the RecyclerView, so the implementation's casts need those
 * library classes to load.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

/**
 * Blind-box screen: top bar icons, the winners ticker (TextSwitcher), the banner with its
 * indicator, the box cover under its Lottie animation, the open button, the agreement check box
 * and the list of point packages.
 */
public abstract class ActivityCaixaCegaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconRight;

  /**
   * Text for the ticker is set by code outside the binding, because this layout binds no
   * variables.
   */
  @NonNull
  public final TextSwitcher switcherNotice;

  @NonNull
  public final Banner bannerPager;

  @NonNull
  public final CircleIndicator bannerIndicator;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView iconPlay;

  @NonNull
  public final CheckBox checkAgree;

  @NonNull
  public final RecyclerView listItems;

  /**
   * _localFieldCount comes from the implementation, which passes 0 because this layout observes
   * nothing.
   */
  protected ActivityCaixaCegaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconBack,
      ImageView iconRight,
      TextSwitcher switcherNotice,
      Banner bannerPager,
      CircleIndicator bannerIndicator,
      ImageView imageCover,
      LottieAnimationView animationView,
      ImageView iconPlay,
      CheckBox checkAgree,
      RecyclerView listItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.iconRight = iconRight;
    this.switcherNotice = switcherNotice;
    this.bannerPager = bannerPager;
    this.bannerIndicator = bannerIndicator;
    this.imageCover = imageCover;
    this.animationView = animationView;
    this.iconPlay = iconPlay;
    this.checkAgree = checkAgree;
    this.listItems = listItems;
  }
}
