/*
 * Declares a base binding that holds a LinearLayout root, two RecyclerViews, a TextView and the
 * nested binding of an included title layout, all public and final.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityNodeBinding extends ViewDataBinding {

  public final LinearLayout rootLayout;
  public final RecyclerView firstRecyclerView;
  public final RecyclerView secondRecyclerView;
  public final TextView emptyText;
  public final ViewTitleBinding titleInclude;
  /**
   * _localFieldCount passes straight to ViewDataBinding as the number of observed fields. Each
   * view is stored once and never null-checked, so an absent view leaves its field null.
   */
  protected ActivityNodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView,
      TextView emptyText, ViewTitleBinding titleInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.emptyText = emptyText;
    this.titleInclude = titleInclude;
  }
}
