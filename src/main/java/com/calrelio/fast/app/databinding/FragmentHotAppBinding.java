/*
 * Gives direct access to three views of the hot app screen: a Banner, a RecyclerView and a
 * TextView. Each is assigned once in the constructor after ViewDataBinding setup.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

public abstract class FragmentHotAppBinding extends ViewDataBinding {
  public final Banner banner;

  public final RecyclerView recyclerView;

  public final TextView textView;

  protected FragmentHotAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }
}
