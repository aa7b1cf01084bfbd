/*
 * Exposes the ExpandableListView of a tab node layout as one public final field, set by the
 * constructor from a view that the subclass finds.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TabNodeBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView listView;

  protected TabNodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }
}
