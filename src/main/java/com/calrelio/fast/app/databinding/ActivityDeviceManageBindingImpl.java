/*
 * Binds ActivityDeviceManageBinding to an inflated tree the same way ActivityDeviceAddBindingImpl
 * does. Fixed tables route view ids and the included title layout into slots, and the constructor
 * casts the slots. A lock-guarded dirty mask tracks pending work, which executeBindings clears
 * before rebinding the title bar; the layout binds no expressions of its own.
 */
package com.calrelio.fast.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrelio.fast.app.R;

public class ActivityDeviceManageBindingImpl extends ActivityDeviceManageBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    // Seven slots: the root at 0, the title include at 1, and five ids at 2 to 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"view_title"}, new int[] {1}, new int[] {R.layout.view_title});
    // view ids mapped to their binding indices
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl, 2);
    sViewsWithIds.put(R.id.tv_dev_num, 3);
    sViewsWithIds.put(R.id.tv_id, 4);
    sViewsWithIds.put(R.id.rv_dev, 5);
    sViewsWithIds.put(R.id.tv_dev_add, 6);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * All bits stay set until the constructor's invalidateAll stores 2. Bit 0 is set by title-bar
   * changes.
   */
  private long mDirtyFlags = -1L;

  public ActivityDeviceManageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityDeviceManageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots map to fields by id: rl (2) to topLayout, rv_dev (5) to deviceList, tv_dev_add (6) to
    // addButton, tv_dev_num (3) to emptyText and tv_id (4) to hintText. A local field count of 1
    // makes titleBar the one watched field.
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.noober.background.view.BLTextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.calrelio.fast.app.databinding.ViewTitleBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers this binding as the title bar's container once super has assigned titleBar.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work inside the included title bar also counts. It is checked outside this object's
    // lock.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any title-bar bit with the full-invalidation bit 1 (value 2) before
      // invalidating the include.
      mDirtyFlags = 2;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // The layout declares no variables, so there is nothing to set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is titleBar. Any other id returns false.
        return onChangeViewTitle((com.calrelio.fast.app.databinding.ViewTitleBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewTitle(ViewTitleBinding ViewTitle, int fieldId) {
    // Only fieldId 0 sets bit 0; every other field id returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared first, so changes reported while the title bar rebinds set bits again.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(titleBar);
  }
}
