/*
 * Maps four view ids into a five-slot array with ViewDataBinding.mapBindings, casts the slots into
 * ActivityDeviceMsgBinding's fields, and keeps a dirty mask guarded by the instance lock. With no
 * include and no observed fields, rebinding only clears the mask.
 */
package com.calrelio.fast.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrelio.fast.app.R;

public class ActivityDeviceMsgBindingImpl extends ActivityDeviceMsgBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    // The layout has no includes to map, so only the root and id slots get filled.
    sIncludes = null;
    // view ids mapped to their binding indices
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.login_number, 2);
    sViewsWithIds.put(R.id.cl_device_msg, 3);
    sViewsWithIds.put(R.id.device_sn, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityDeviceMsgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 for the root and 1 to 4 for the ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityDeviceMsgBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts route cl_device_msg (3) to container, device_sn (4) to contentText, iv_back (1) to
    // ivBack and login_number (2) to loginNumber. A local field count of 0 is why onFieldChange
    // ignores every call.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value marks pending work until executeBindings resets it to 0.
      mDirtyFlags = 2;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since no local fields were registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the mask is the whole rebind, because there are no expressions or includes to
      // update.
      mDirtyFlags = 0;
    }
  }
}
