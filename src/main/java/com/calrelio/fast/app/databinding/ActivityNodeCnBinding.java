package com.calrelio.fast.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_node_cn layout, which binds no view.
 */
public abstract class ActivityNodeCnBinding extends ViewDataBinding {
  protected ActivityNodeCnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
