/*
 * Holds typed, final references to the tools screen's included title bar binding and its
 * RecyclerView, set once by the constructor. ActivityToolsBindingImpl supplies them by casting
 * mapped slots 1 and 2.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Tools screen: the included title bar and the grid of tools.
 */
public abstract class ActivityToolsBinding extends ViewDataBinding {
  @NonNull
  public final ViewTitleBinding titleBar;

  @NonNull
  public final RecyclerView toolsList;

  protected ActivityToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewTitleBinding titleBar,
      RecyclerView toolsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.toolsList = toolsList;
  }
}
