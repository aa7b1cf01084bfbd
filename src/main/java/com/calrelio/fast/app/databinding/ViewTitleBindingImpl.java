/*
 * Binds a title bar layout. mapBindings fills four slots: the ConstraintLayout root in slot 0 and
 * three mapped IDs in slots 1 to 3. The private constructor passes slots 1 to 3 to the superclass
 * and keeps the root privately. The layout has no variables or observed fields, so rebinding only
 * sets and clears a dirty flag.
 */
package com.calrelio.fast.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.calrelio.fast.app.R;

public class ViewTitleBindingImpl extends ViewTitleBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * Slots follow the order of the ID table. cl_title_top is slot 1, iv_title_back is slot 2 and
   * tv_title_txt is slot 3.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cl_title_top, 1);
    sViewsWithIds.put(R.id.iv_title_back, 2);
    sViewsWithIds.put(R.id.tv_title_txt, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with all bits set, so the binding reports pending work until executeBindings sets the
   * flag to 0.
   */
  private long mDirtyFlags = -1L;

  public ViewTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root at 0 plus rootLayout, backButton and titleText at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ViewTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // rootLayout is slot 1 (cl_title_top), a ConstraintLayout separate from the root view held in
    // mboundView0.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[2],
        (TextView) bindings[3]);
    // The root of this layout must also be a ConstraintLayout, or the cast throws.
    this.mboundView0 = (ConstraintLayout) bindings[0];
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
    // Setting the flag under the lock before requestRebind lets hasPendingBindings report true
    // until executeBindings runs.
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
