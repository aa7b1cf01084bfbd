/*
 * Holds final references to eighteen views of the layout FragmentMineBindingImpl binds: one
 * FrameLayout, three ImageViews, one LinearLayout, seven RelativeLayouts and six TextViews. Each
 * field is set once in the constructor, after ViewDataBinding receives the root and the local
 * field count.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Field numbers do not follow the id table. In FragmentMineBindingImpl, relativeLayout takes
 * R.id.rl_about and relativeLayout2 takes R.id.rl_buy, so check the subclass casts before relying
 * on a field.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final ImageView imageView;

  public final ImageView imageView2;

  public final ImageView imageView3;

  public final LinearLayout linearLayout;

  public final RelativeLayout relativeLayout;

  public final RelativeLayout relativeLayout2;

  public final RelativeLayout relativeLayout3;

  public final RelativeLayout relativeLayout4;

  public final RelativeLayout relativeLayout5;

  public final RelativeLayout relativeLayout6;

  public final RelativeLayout relativeLayout7;

  public final TextView textView;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  /**
   * Eighteen positional view parameters follow the three base arguments. The subclass must supply
   * them in exactly this order and with these types.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView imageView, ImageView imageView2, ImageView imageView3,
      LinearLayout linearLayout, RelativeLayout relativeLayout, RelativeLayout relativeLayout2,
      RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5,
      RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, TextView textView,
      TextView textView2, TextView textView3, TextView textView4, TextView textView5,
      TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.relativeLayout5 = relativeLayout5;
    this.relativeLayout6 = relativeLayout6;
    this.relativeLayout7 = relativeLayout7;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }
}
