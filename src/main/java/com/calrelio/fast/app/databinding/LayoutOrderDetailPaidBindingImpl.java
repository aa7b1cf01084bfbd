/*
 * Fills the paid order detail binding from an inflated view tree. The public constructor has
 * ViewDataBinding.mapBindings walk the root and put each view whose ID is listed in sViewsWithIds
 * into a slot of an Object array, with the root in slot 0. The private constructor then casts
 * those slots into the superclass fields. The layout has no variables and no observed fields, so a
 * rebind only clears a dirty flag.
 */
package com.calrelio.fast.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calrelio.fast.app.R;

public class LayoutOrderDetailPaidBindingImpl extends LayoutOrderDetailPaidBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * Maps each view ID to its slot in the bindings array. Slots 1 to 15 are used, so the count
   * passed to mapBindings must be at least 16, or the highest slot falls out of range.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_sign_title, 2);
    sViewsWithIds.put(R.id.tv_order_status, 3);
    sViewsWithIds.put(R.id.tv_success_message, 4);
    sViewsWithIds.put(R.id.tv_expire_time, 5);
    sViewsWithIds.put(R.id.vip_img, 6);
    sViewsWithIds.put(R.id.tv_product_name, 7);
    sViewsWithIds.put(R.id.tv_device_count, 8);
    sViewsWithIds.put(R.id.tv_original_price, 9);
    sViewsWithIds.put(R.id.tv_original_num, 10);
    sViewsWithIds.put(R.id.tv_actual_price, 11);
    sViewsWithIds.put(R.id.tv_order_number, 12);
    sViewsWithIds.put(R.id.tv_purchase_time, 13);
    sViewsWithIds.put(R.id.tv_valid_time, 14);
    sViewsWithIds.put(R.id.tv_payment_method, 15);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports true from construction until
   * executeBindings first clears it.
   */
  private long mDirtyFlags = -1L;

  public LayoutOrderDetailPaidBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private LayoutOrderDetailPaidBindingImpl(@Nullable DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots are not passed in index order. statusImage gets slot 1 (iv_back), text1 gets slot 11
    // (tv_actual_price), text2 gets slot 8 (tv_device_count) and badgeImage gets slot 6 (vip_img).
    // The text views follow their ID names alphabetically.
    super(bindingComponent, root, 0, (ImageView) bindings[1],
        (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[5],
        (TextView) bindings[12], (TextView) bindings[3], (TextView) bindings[10],
        (TextView) bindings[9], (TextView) bindings[15], (TextView) bindings[7], (TextView) bindings[13],
        (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[14], (ImageView) bindings[6]);
    // The layout root must be a LinearLayout, or this cast throws.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding in the root view's tag, so the binding can later be looked up from that
    // view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No expressions are bound, so running the bindings only marks this binding clean.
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
    // Returns false for every ID because nothing observable is registered, so no field change ever
    // schedules a rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
