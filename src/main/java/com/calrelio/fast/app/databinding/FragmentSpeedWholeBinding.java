/*
 * Declares no view fields, so it only forwards the binding component, root view and local field
 * count to ViewDataBinding.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentSpeedWholeBinding extends ViewDataBinding {
  protected FragmentSpeedWholeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
