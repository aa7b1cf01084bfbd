/*
 * Holds final references to the thirteen id-tagged views of the buy screen layout, so callers
 * reach them without lookups. Each field is set once in the constructor from the values the
 * subclass passes, after ViewDataBinding has been given the root and the local field count.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;

/**
 * Field names follow widget types, not ids, and FragmentBuyBindingImpl decides which view each one
 * receives; for example, recyclerView3 gets the view tagged R.id.rv_point.
 */
public abstract class FragmentBuyBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final LinearLayout linearLayout;

  public final RelativeLayout relativeLayout;

  public final RecyclerView recyclerView;

  public final RecyclerView recyclerView2;

  public final RecyclerView recyclerView3;

  public final TextView textView;

  public final BLTextView blTextView;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final View view;

  /**
   * The parameters are positional, so their order must match the order in which
   * FragmentBuyBindingImpl passes its casts.
   */
  protected FragmentBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayout, RelativeLayout relativeLayout,
      RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3,
      TextView textView, BLTextView blTextView, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.textView = textView;
    this.blTextView = blTextView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.view = view;
  }
}
