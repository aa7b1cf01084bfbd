/*
 * Exposes four views of the node list layout, a LinearLayout, two RecyclerViews and a TextView.
 * Each is assigned once in the constructor after ViewDataBinding setup.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * In FragmentNodeBindingImpl, recyclerView holds R.id.rv_node_list and recyclerView2 holds
 * R.id.rv_used_list.
 */
public abstract class FragmentNodeBinding extends ViewDataBinding {
  public final LinearLayout linearLayout;

  public final RecyclerView recyclerView;

  public final RecyclerView recyclerView2;

  public final TextView textView;

  protected FragmentNodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, RecyclerView recyclerView, RecyclerView recyclerView2,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.textView = textView;
  }
}
