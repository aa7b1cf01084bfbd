/*
 * Holds the typed references a node list binding exposes: an image, a tab strip and a pager. Each
 * is fixed once by the protected constructor.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Node list screen: a back icon, the tab strip and the pager it drives.
 */
public abstract class ActivityNodeListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The component, root and local field count go straight to ViewDataBinding; subclasses supply
   * the views.
   */
  protected ActivityNodeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
