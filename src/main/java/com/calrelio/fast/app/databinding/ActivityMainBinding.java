/*
 * Declares the main screen's binding as a base class that holds 33 typed, final references to
 * views in its layout, each assigned once by the protected constructor. A subclass finds the views
 * in the inflated tree and passes them in. Callers can then reach each view through a public field
 * without looking it up by id. No binding variables are declared.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calrelio.fast.app.view.ArcMenuView;
import com.calrelio.fast.app.view.CircularProgressView;
import com.calrelio.fast.app.view.ConnectionTimeTextView;
import com.calrelio.fast.app.view.MarqueeTextView;
import com.noober.background.view.BLRelativeLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {

  public final LinearLayout linearLayout27;
  /**
   * ArcMenuView, CircularProgressView, ConnectionTimeTextView and MarqueeTextView are the app's
   * own view classes, and the BLRelativeLayout fields come from the noober background library;
   * this class only holds references to them.
   */
  public final ArcMenuView arcMenuView;
  public final BLRelativeLayout blRelativeLayout14;
  public final RelativeLayout relativeLayout31;
  public final CircularProgressView circularProgressView;
  /**
   * Filled from the view whose id the subclass takes from the banner library's R class rather than
   * from the app's own R class.
   */
  public final ImageView icon;
  public final ImageView imageView32;
  public final ImageView imageView22;
  public final LinearLayout linearLayout4;
  public final ImageView imageView29;
  public final LinearLayout linearLayout2;
  public final LinearLayout linearLayout30;
  /**
   * The layout's root; the subclass fills it from slot 0 of its bindings array, so every other
   * view here sits somewhere beneath it.
   */
  public final ConstraintLayout rootLayout;
  public final MarqueeTextView marqueeTextView;
  public final BLRelativeLayout blRelativeLayout12;
  public final RelativeLayout relativeLayout20;
  public final LinearLayout linearLayout8;
  public final BLRelativeLayout blRelativeLayout21;
  public final LinearLayout linearLayout5;
  public final BLRelativeLayout blRelativeLayout24;
  /**
   * Typed as an ImageView and filled from the rl_speed slot, while the container around it is
   * relativeLayout16.
   */
  public final ImageView rlSpeed;
  public final RelativeLayout relativeLayout16;
  public final LinearLayout linearLayout28;
  public final RelativeLayout relativeLayout1;
  public final ConnectionTimeTextView connectionTimeTextView;
  /**
   * A TextSwitcher holds two child text views and animates between them on setText; this binding
   * sets no content on it, so callers must do that.
   */
  public final TextSwitcher textSwitcher;
  public final TextView textView3;
  public final TextView textView11;
  public final TextView tvDown;
  public final TextView textView23;
  public final TextView textView15;
  public final TextView tvUp;
  public final TextView textView25;
  /**
   * Parameters arrive in the same order as the fields. _localFieldCount goes straight to
   * ViewDataBinding as the number of observed fields, and the subclass passes 0.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout27, ArcMenuView arcMenuView, BLRelativeLayout blRelativeLayout14,
      RelativeLayout relativeLayout31, CircularProgressView circularProgressView, ImageView icon,
      ImageView imageView32, ImageView imageView22, LinearLayout linearLayout4, ImageView imageView29,
      LinearLayout linearLayout2, LinearLayout linearLayout30, ConstraintLayout rootLayout,
      MarqueeTextView marqueeTextView, BLRelativeLayout blRelativeLayout12, RelativeLayout relativeLayout20,
      LinearLayout linearLayout8, BLRelativeLayout blRelativeLayout21, LinearLayout linearLayout5,
      BLRelativeLayout blRelativeLayout24, ImageView rlSpeed, RelativeLayout relativeLayout16,
      LinearLayout linearLayout28, RelativeLayout relativeLayout1, ConnectionTimeTextView connectionTimeTextView,
      TextSwitcher textSwitcher, TextView textView3, TextView textView11, TextView tvDown,
      TextView textView23, TextView textView15, TextView tvUp, TextView textView25) {
    // The base constructor must run first. Every field below is final, set exactly once and never
    // null-checked, so a view missing from the inflated layout leaves its field null.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout27 = linearLayout27;
    this.arcMenuView = arcMenuView;
    this.blRelativeLayout14 = blRelativeLayout14;
    this.relativeLayout31 = relativeLayout31;
    this.circularProgressView = circularProgressView;
    this.icon = icon;
    this.imageView32 = imageView32;
    this.imageView22 = imageView22;
    this.linearLayout4 = linearLayout4;
    this.imageView29 = imageView29;
    this.linearLayout2 = linearLayout2;
    this.linearLayout30 = linearLayout30;
    this.rootLayout = rootLayout;
    this.marqueeTextView = marqueeTextView;
    this.blRelativeLayout12 = blRelativeLayout12;
    this.relativeLayout20 = relativeLayout20;
    this.linearLayout8 = linearLayout8;
    this.blRelativeLayout21 = blRelativeLayout21;
    this.linearLayout5 = linearLayout5;
    this.blRelativeLayout24 = blRelativeLayout24;
    this.rlSpeed = rlSpeed;
    this.relativeLayout16 = relativeLayout16;
    this.linearLayout28 = linearLayout28;
    this.relativeLayout1 = relativeLayout1;
    this.connectionTimeTextView = connectionTimeTextView;
    this.textSwitcher = textSwitcher;
    this.textView3 = textView3;
    this.textView11 = textView11;
    this.tvDown = tvDown;
    this.textView23 = textView23;
    this.textView15 = textView15;
    this.tvUp = tvUp;
    this.textView25 = textView25;
  }
}
