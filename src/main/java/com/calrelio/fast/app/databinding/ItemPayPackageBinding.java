/*
 * Declares the plan card's layout field and the PayEntity it displays. mEntity is assigned only
 * through the abstract setEntity, which ItemPayPackageBindingImpl implements, and is read through
 * getEntity.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrelio.fast.app.entity.PayEntity;

/**
 * Plan card: title and price are bound from entity; layout carries the selected state.
 */
public abstract class ItemPayPackageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  /**
   * Null until setEntity is first called, or whenever null is passed.
   */
  @Nullable
  protected PayEntity mEntity;

  protected ItemPayPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  @Nullable
  public PayEntity getEntity() {
    return mEntity;
  }

  public abstract void setEntity(@Nullable PayEntity entity);
}
