/*
 * Keeps final references to nine views of the newer buy screen, including a TabLayout and a
 * ViewPager2. Each is set once in the constructor after ViewDataBinding receives the root and the
 * local field count.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Names follow widget type, not role: FragmentBuyNewBindingImpl puts R.id.iv_back in imageView2
 * and R.id.indicatorArrow in imageView.
 */
public abstract class FragmentBuyNewBinding extends ViewDataBinding {
  public final RelativeLayout relativeLayout;

  public final LinearLayout linearLayout;

  public final ImageView imageView;

  public final View view;

  public final ImageView imageView2;

  public final TabLayout tabLayout;

  public final TextView textView;

  public final TextView textView2;

  public final ViewPager2 viewPager;

  /**
   * The arguments are positional and must match the cast order the subclass uses.
   */
  protected FragmentBuyNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeLayout, LinearLayout linearLayout, ImageView imageView, View view,
      ImageView imageView2, TabLayout tabLayout, TextView textView, TextView textView2,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout = relativeLayout;
    this.linearLayout = linearLayout;
    this.imageView = imageView;
    this.view = view;
    this.imageView2 = imageView2;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.viewPager = viewPager;
  }
}
