/*
 * Builds ActivityFotPasswordBinding in two steps. ViewDataBinding.mapBindings first gathers
 * twenty-three id-tagged views into a twenty-four-slot array, and then each slot is cast into the
 * base constructor in its parameter order. No layout is included and no field is observed, so the
 * only state is a dirty mask, always accessed under the instance lock, which invalidateAll sets
 * and executeBindings clears.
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

public class ActivityFotPasswordBindingImpl extends ActivityFotPasswordBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    // There are no includes, so every slot past 0 comes from the id table.
    sIncludes = null;
    // view ids mapped to their binding indices
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 23 follow the order of this table; slot 0 is kept for the root.
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.forget_pw, 2);
    sViewsWithIds.put(R.id.tabPhone, 3);
    sViewsWithIds.put(R.id.tvPhone, 4);
    sViewsWithIds.put(R.id.indicatorPhone, 5);
    sViewsWithIds.put(R.id.tabEmail, 6);
    sViewsWithIds.put(R.id.tvEmail, 7);
    sViewsWithIds.put(R.id.indicatorEmail, 8);
    sViewsWithIds.put(R.id.cl_pass_country, 9);
    sViewsWithIds.put(R.id.tv_country_title, 10);
    sViewsWithIds.put(R.id.cl_country_code, 11);
    sViewsWithIds.put(R.id.cl_pass_phone, 12);
    sViewsWithIds.put(R.id.et_pass_phone, 13);
    sViewsWithIds.put(R.id.c_phone, 14);
    sViewsWithIds.put(R.id.phone_pass_code, 15);
    sViewsWithIds.put(R.id.phone_get_code, 16);
    sViewsWithIds.put(R.id.c_email, 17);
    sViewsWithIds.put(R.id.email_pass_code, 18);
    sViewsWithIds.put(R.id.email_get_code, 19);
    sViewsWithIds.put(R.id.cl_sign_password, 20);
    sViewsWithIds.put(R.id.et_new_password, 21);
    sViewsWithIds.put(R.id.bt_commit, 22);
    sViewsWithIds.put(R.id.pass_kefu, 23);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits stay set until the constructor's invalidateAll stores 1, so the binding reports
   * pending work from the moment it exists.
   */
  private long mDirtyFlags = -1L;

  public ActivityFotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 24 is the root's slot 0 plus the 23 ids above. An id mapped to slot 24 would fall outside
    // this array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private ActivityFotPasswordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the base constructor's parameter order, not slot order; for instance
    // confirmButton takes bt_commit (22), cEmail c_email (17), titleText forget_pw (2) and
    // firstTab tabPhone (3). A cast to the wrong class throws ClassCastException at construction.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[22]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (android.widget.TextView) bindings[19]
        , (android.widget.EditText) bindings[18]
        , (android.widget.EditText) bindings[21]
        , (android.widget.EditText) bindings[13]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[16]
        , (android.widget.EditText) bindings[15]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        );
    // Slot 0 is the root, held here but not exposed by the base class.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // False for every call, as the local field count passed to super is 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions or includes, resetting the mask completes the rebind, and
      // hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
}
