/*
 * Binds the empty speed app layout, which maps only its ConstraintLayout root. mapBindings gets a
 * count of 1 and no ID table, so the array holds just the root in slot 0. No variables or observed
 * fields exist, so invalidateAll and executeBindings only set and clear a dirty flag.
 */
package com.calrelio.fast.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class LayoutSpeedAppEmptyBindingImpl extends LayoutSpeedAppEmptyBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * No IDs are mapped, since only the root is referenced.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits set initially, so hasPendingBindings returns true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public LayoutSpeedAppEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private LayoutSpeedAppEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Casting slot 0 requires the root of this layout to be a ConstraintLayout.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // There is nothing to bind, so this only resets the flag to clean.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // The layout declares no variables, so there is nothing to set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
