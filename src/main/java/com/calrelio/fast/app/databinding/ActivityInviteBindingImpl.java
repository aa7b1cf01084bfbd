/*
 * Wires ActivityInviteBinding to its view tree. mapBindings fills a four-slot array from the
 * include table and two view ids, and the constructor casts the slots. The binding then forwards
 * invalidation, pending checks and rebinding to the included title bar. A lock-guarded dirty mask,
 * with bit 0 for title-bar changes and bit 1 for full invalidation, is the only state.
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

public class ActivityInviteBindingImpl extends ActivityInviteBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    // Four slots: root 0, title include 1, tv 2 and tv_invite 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"view_title"}, new int[] {1}, new int[] {R.layout.view_title});
    // view ids mapped to their binding indices
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv, 2);
    sViewsWithIds.put(R.id.tv_invite, 3);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * All bits stay set until the constructor's invalidateAll stores 2.
   */
  private long mDirtyFlags = -1L;

  public ActivityInviteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityInviteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // tv (2) becomes codeText, tv_invite (3) becomes the MNPasswordEditText codeInput, and slot 1
    // becomes the title bar. The count of 1 lets the title bar report changes as local field 0.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[2]
        , (com.maning.pswedittextlibrary.MNPasswordEditText) bindings[3]
        , (com.calrelio.fast.app.databinding.ViewTitleBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Needs titleBar to be assigned, so it follows super.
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
    // A change pending only in the title bar still counts.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Value 2 sets bit 1 and discards any title-bar bit 0, since executeBindings rebinds the
      // title bar anyway.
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
        return onChangeViewTitle((com.calrelio.fast.app.databinding.ViewTitleBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewTitle(ViewTitleBinding ViewTitle, int fieldId) {
    // Only fieldId 0 marks bit 0; any other id returns false.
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
      // Cleared before the title bar rebinds, so a change it reports meanwhile is kept.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(titleBar);
  }
}
