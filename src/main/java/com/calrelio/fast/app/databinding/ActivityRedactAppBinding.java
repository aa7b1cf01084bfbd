/*
 * Holds the typed parts of the app picker binding: a nested title bar binding, an input and a
 * list. All are fixed once by the protected constructor.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * App picker for speed mode: the included title bar, the search input and the app list.
 */
public abstract class ActivityRedactAppBinding extends ViewDataBinding {
  /**
   * This is a binding rather than a View, so the title bar's own views are reached through it.
   */
  @NonNull
  public final ViewTitleBinding viewTitle;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityRedactAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewTitleBinding viewTitle,
      EditText editText,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewTitle = viewTitle;
    this.editText = editText;
    this.recyclerView = recyclerView;
  }
}
