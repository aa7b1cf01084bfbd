package com.calrelio.fast.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LayoutOrderDetailPendingBindingImpl extends LayoutOrderDetailPendingBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131296684, 1);
    sViewsWithIds.put(2131297310, 2);
    sViewsWithIds.put(2131297286, 3);
    sViewsWithIds.put(2131297230, 4);
    sViewsWithIds.put(2131296415, 5);
    sViewsWithIds.put(2131296421, 6);
    sViewsWithIds.put(2131297370, 7);
    sViewsWithIds.put(2131297299, 8);
    sViewsWithIds.put(2131297241, 9);
    sViewsWithIds.put(2131297289, 10);
    sViewsWithIds.put(2131297288, 11);
    sViewsWithIds.put(2131297212, 12);
    sViewsWithIds.put(2131297285, 13);
    sViewsWithIds.put(2131297301, 14);
    sViewsWithIds.put(2131297331, 15);
    sViewsWithIds.put(2131297291, 16);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * The value -1 makes hasPendingBindings return true before the first invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public LayoutOrderDetailPendingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seventeen slots: the root at slot 0 plus sixteen mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private LayoutOrderDetailPendingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the parent's parameter order: primaryButton is slot 5, secondaryButton is
    // slot 6 and iconImage is slot 1. Changing a slot number here or in the map moves a view into
    // another field, or makes the cast throw.
    super(bindingComponent, root, 0, (Button) bindings[5], (Button) bindings[6],
        (ImageView) bindings[1], (TextView) bindings[12], (TextView) bindings[4], (TextView) bindings[9],
        (TextView) bindings[13], (TextView) bindings[3], (TextView) bindings[11], (TextView) bindings[10],
        (TextView) bindings[16], (TextView) bindings[8], (TextView) bindings[14], (TextView) bindings[2],
        (TextView) bindings[15], (ImageView) bindings[7]);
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
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
