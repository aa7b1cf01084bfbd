package com.calrelio.fast.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LayoutOrderDetailPaidBindingImpl extends LayoutOrderDetailPaidBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131296684, 1);
    sViewsWithIds.put(2131297310, 2);
    sViewsWithIds.put(2131297286, 3);
    sViewsWithIds.put(2131297312, 4);
    sViewsWithIds.put(2131297254, 5);
    sViewsWithIds.put(2131297370, 6);
    sViewsWithIds.put(2131297299, 7);
    sViewsWithIds.put(2131297241, 8);
    sViewsWithIds.put(2131297289, 9);
    sViewsWithIds.put(2131297288, 10);
    sViewsWithIds.put(2131297212, 11);
    sViewsWithIds.put(2131297285, 12);
    sViewsWithIds.put(2131297301, 13);
    sViewsWithIds.put(2131297331, 14);
    sViewsWithIds.put(2131297291, 15);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts at -1 so a new binding reports pending work before invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public LayoutOrderDetailPaidBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Sixteen slots: the root at slot 0 plus the fifteen mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private LayoutOrderDetailPaidBindingImpl(@Nullable DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: text1 gets slot 11 and
    // badgeImage gets slot 6. If no view has a mapped id, its slot stays null.
    super(bindingComponent, root, 0, (ImageView) bindings[1],
        (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[5],
        (TextView) bindings[12], (TextView) bindings[3], (TextView) bindings[10],
        (TextView) bindings[9], (TextView) bindings[15], (TextView) bindings[7], (TextView) bindings[13],
        (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[14], (ImageView) bindings[6]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so it can be looked up from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There are no variables to bind, so this only clears the flags.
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
