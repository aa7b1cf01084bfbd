/*
 * Holds final references to a RecyclerView and a TextView, set once in the constructor after
 * ViewDataBinding receives the root and the local field count.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSpeedMindBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView textView;

  protected FragmentSpeedMindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView = textView;
  }
}
