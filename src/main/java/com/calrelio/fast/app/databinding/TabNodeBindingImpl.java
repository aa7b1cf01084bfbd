/*
 * Binds the tab node layout by locating its single ExpandableListView. mapBindings fills a
 * two-slot array, with the LinearLayout root in slot 0 and expandList in slot 1. The private
 * constructor then hands slot 1 to the superclass. No variables or observed fields exist, so a
 * rebind only clears the dirty flag.
 */
package com.calrelio.fast.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calrelio.fast.app.R;

public class TabNodeBindingImpl extends TabNodeBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // expandList is the only mapped ID, so the array needs exactly two slots: the root and this
    // list.
    sViewsWithIds.put(R.id.expandList, 1);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Every bit set at start, so a rebind counts as pending until executeBindings clears the flag.
   */
  private long mDirtyFlags = -1L;

  public TabNodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private TabNodeBindingImpl(@Nullable DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ExpandableListView) bindings[1]);
    // The root must be a LinearLayout, or this cast throws.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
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
    // Always false, because the layout registers no observable fields.
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
