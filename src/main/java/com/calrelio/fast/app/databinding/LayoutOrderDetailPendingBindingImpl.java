/*
 * Fills the pending order detail binding from an inflated view tree. mapBindings puts the root in
 * slot 0 and each view listed in sViewsWithIds into its own slot. The private constructor then
 * casts those slots into the superclass fields. No variables or observed fields exist, so
 * rebinding reduces to setting and clearing a dirty flag.
 */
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

import com.calrelio.fast.app.R;

public class LayoutOrderDetailPendingBindingImpl extends LayoutOrderDetailPendingBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 16 are used. tv_countdown, btn_cancel and btn_pay take slots 4 to 6, so every ID
   * from vip_img onward sits one slot higher than in the paid order layout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_sign_title, 2);
    sViewsWithIds.put(R.id.tv_order_status, 3);
    sViewsWithIds.put(R.id.tv_countdown, 4);
    sViewsWithIds.put(R.id.btn_cancel, 5);
    sViewsWithIds.put(R.id.btn_pay, 6);
    sViewsWithIds.put(R.id.vip_img, 7);
    sViewsWithIds.put(R.id.tv_product_name, 8);
    sViewsWithIds.put(R.id.tv_device_count, 9);
    sViewsWithIds.put(R.id.tv_original_price, 10);
    sViewsWithIds.put(R.id.tv_original_num, 11);
    sViewsWithIds.put(R.id.tv_actual_price, 12);
    sViewsWithIds.put(R.id.tv_order_number, 13);
    sViewsWithIds.put(R.id.tv_purchase_time, 14);
    sViewsWithIds.put(R.id.tv_valid_time, 15);
    sViewsWithIds.put(R.id.tv_payment_method, 16);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits set at start, so the binding counts as pending until the first executeBindings resets
   * it to 0.
   */
  private long mDirtyFlags = -1L;

  public LayoutOrderDetailPendingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Passes 17 so the array reaches slot 16 (tv_payment_method). A smaller count would leave that
    // index outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private LayoutOrderDetailPendingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // primaryButton gets slot 5 (btn_cancel) and secondaryButton gets slot 6 (btn_pay). iconImage
    // gets slot 1 (iv_back), text2 gets slot 4 (tv_countdown), text8 gets slot 16
    // (tv_payment_method) and badgeImage gets slot 7 (vip_img).
    super(bindingComponent, root, 0, (Button) bindings[5], (Button) bindings[6],
        (ImageView) bindings[1], (TextView) bindings[12], (TextView) bindings[4], (TextView) bindings[9],
        (TextView) bindings[13], (TextView) bindings[3], (TextView) bindings[11], (TextView) bindings[10],
        (TextView) bindings[16], (TextView) bindings[8], (TextView) bindings[14], (TextView) bindings[2],
        (TextView) bindings[15], (ImageView) bindings[7]);
    // The root must be a LinearLayout, or the cast throws.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Associates this binding with the root view through its tag, so it can be retrieved from the
    // view later.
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
      // Marks the binding dirty before requesting the rebind, so hasPendingBindings already
      // reports true while the rebind is waiting to run.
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
    // Every field ID falls to the default branch and returns false, because the layout observes
    // nothing.
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
