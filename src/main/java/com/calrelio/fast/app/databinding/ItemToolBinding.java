package com.calrelio.fast.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Tool grid cell; ToolsAdapter binds nothing into it.
 */
public abstract class ItemToolBinding extends ViewDataBinding {
  protected ItemToolBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
