/*
 * Maps six view ids into a seven-slot array with ViewDataBinding.mapBindings and casts each slot
 * into ActivityFeedbackBinding's fields. The layout has no include and no observed fields. The
 * dirty mask, read and written only under the instance lock, is the only state, and
 * executeBindings merely clears it.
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

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    // No included layouts here, so only the root and id slots are filled.
    sIncludes = null;
    // view ids mapped to their binding indices
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.et_problem_desc, 2);
    sViewsWithIds.put(R.id.ll_image_container, 3);
    sViewsWithIds.put(R.id.iv_add_image, 4);
    sViewsWithIds.put(R.id.et_contact_email, 5);
    sViewsWithIds.put(R.id.submit_feedback, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with all bits set; the constructor's invalidateAll then stores 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root at 0 plus the six ids at 1 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the id table: et_contact_email (5) becomes contactInput, et_problem_desc (2)
    // contentInput, iv_add_image (4) ivAddImage, iv_back (1) ivBack, ll_image_container (3)
    // uploadLayout and submit_feedback (6) submitButton.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.Button) bindings[6]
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
      // Sets bit 0; any nonzero value reads as pending in hasPendingBindings.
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
    // Always false, because a local field count of 0 means no observable is watched.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
