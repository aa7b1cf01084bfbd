/*
 * Declares a binding with no view fields. ActivityLaunchBindingImpl supplies the root and a local
 * field count of 0.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLaunchBinding extends ViewDataBinding {
  protected ActivityLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
