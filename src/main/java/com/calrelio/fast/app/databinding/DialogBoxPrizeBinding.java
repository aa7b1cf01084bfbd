/*
 * Exposes twenty-six views of a prize dialog as public final fields: two FrameLayouts, a
 * Guideline, four ImageViews, three LinearLayouts, a ConstraintLayout and fifteen TextViews. The
 * constructor passes the binding component, root and observed-field count to ViewDataBinding, then
 * stores each argument in its field. After that, none of the fields can change.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBoxPrizeBinding extends ViewDataBinding {
  /**
   * DialogBoxPrizeBindingImpl fills this field with slot 0, the root view of the dialog, so it is
   * the outermost view rather than one found by id.
   */
  @NonNull
  public final FrameLayout btnLooBack;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Receives the view with id rv_prize, slot 6, in DialogBoxPrizeBindingImpl.
   */
  @NonNull
  public final ConstraintLayout rewardFrame;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final FrameLayout toBuy;

  /**
   * Parameter order differs from field order: toBuy comes right after imageView4, and textView10
   * to textView15 sit between textView1 and textView2. A subclass must therefore pass views in
   * this signature's order. Swapping two arguments of the same type still compiles and binds the
   * wrong view.
   */
  protected DialogBoxPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnLooBack, Guideline guideline, ImageView imageView1, ImageView imageView2,
      ImageView imageView3, ImageView imageView4, FrameLayout toBuy,
      LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3,
      ConstraintLayout rewardFrame, TextView textView1, TextView textView10, TextView textView11,
      TextView textView12, TextView textView13, TextView textView14, TextView textView15,
      TextView textView2, TextView textView3, TextView textView4, TextView textView5,
      TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields, and
    // DialogBoxPrizeBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLooBack = btnLooBack;
    this.guideline = guideline;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.rewardFrame = rewardFrame;
    this.textView1 = textView1;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.toBuy = toBuy;
  }
}
