/*
 * Builds ActivityDeviceAddBinding from an inflated view tree. The static tables tell
 * ViewDataBinding.mapBindings which slot each view id and the included title layout land in, and
 * the private constructor casts those slots into the base class's fields. A dirty mask, read and
 * written only under the instance lock, records pending work: invalidateAll and changes from the
 * title bar set bits, and executeBindings clears them and rebinds the title bar. The layout binds
 * no expressions of its own, so forwarding to the included title bar is its only binding work.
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

public class ActivityDeviceAddBindingImpl extends ActivityDeviceAddBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    // Fifteen slots: 0 for the root, 1 for the included title layout, and 2 to 14 for the thirteen
    // ids below. This matches the 15 passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    // The include sits inside slot 0 (the root) under the name view_title, and its binding goes to
    // slot 1, which the constructor casts to ViewTitleBinding.
    sIncludes.setIncludes(0, new String[] {"view_title"}, new int[] {1}, new int[] {R.layout.view_title});
    // view ids mapped to their binding indices
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl, 2);
    sViewsWithIds.put(R.id.tv, 3);
    sViewsWithIds.put(R.id.tv_dev_num, 4);
    sViewsWithIds.put(R.id.rl_two, 5);
    sViewsWithIds.put(R.id.iv_del, 6);
    sViewsWithIds.put(R.id.tv_edit_num, 7);
    sViewsWithIds.put(R.id.iv_add, 8);
    sViewsWithIds.put(R.id.tv_two, 9);
    sViewsWithIds.put(R.id.rl_ali, 10);
    sViewsWithIds.put(R.id.iv_ali_img, 11);
    sViewsWithIds.put(R.id.rl_wechat, 12);
    sViewsWithIds.put(R.id.iv_wechat_img, 13);
    sViewsWithIds.put(R.id.tv_num, 14);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts with every bit set, so the binding reports pending work from construction until the
   * constructor's invalidateAll replaces the value with 2. Bit 0 (0x1) marks a title-bar change
   * and bit 1 (0x2) a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public ActivityDeviceAddBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root's view tree and fills a 15-element array according to the tables
    // above before the private constructor runs.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityDeviceAddBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 lets slot 0 watch titleBar. Each cast follows the id table, not
    // field order; for example, ivAdd is slot 8.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[8]
        , (com.noober.background.view.BLImageView) bindings[11]
        , (android.widget.ImageView) bindings[6]
        , (com.noober.background.view.BLImageView) bindings[13]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[10]
        , (com.noober.background.view.BLRelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.noober.background.view.BLTextView) bindings[7]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[9]
        , (com.calrelio.fast.app.databinding.ViewTitleBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the container of the title bar's binding. It must come after the super
    // call, because that call is what assigns titleBar.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    // Marks everything dirty and schedules the first rebind, which also invalidates the title bar.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A nonzero mask means this binding has work. The title bar is checked after the lock is
      // released, so a change pending only in the include still returns true.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the full-invalidation bit and drops any title-bar bit; that is enough because
      // executeBindings rebinds the title bar unconditionally. The title bar is then invalidated
      // too and a rebind requested.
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
        // Routes change notices coming from titleBar. Any other local id falls through and returns
        // false.
        return onChangeViewTitle((com.calrelio.fast.app.databinding.ViewTitleBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewTitle(ViewTitleBinding ViewTitle, int fieldId) {
    // Only fieldId 0 from the title bar dirties bit 0 and returns true. Other field ids are
    // ignored.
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
      // The mask is cleared before the title bar rebinds. A title-bar change reported during that
      // work therefore sets bit 0 again instead of being lost.
      mDirtyFlags = 0;
    }
    // Runs the title bar's pending bindings now, whatever bits were set.
    ViewDataBinding.executeBindingsOn(titleBar);
  }
}
