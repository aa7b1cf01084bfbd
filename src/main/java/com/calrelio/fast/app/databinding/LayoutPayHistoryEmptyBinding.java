/*
 * Binding for a pay history placeholder layout that exposes no child views and keeps only the root
 * and the ViewDataBinding state.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutPayHistoryEmptyBinding extends ViewDataBinding {
  protected LayoutPayHistoryEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
