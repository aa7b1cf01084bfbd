/*
 * Binds the password and account form layout, which has no expressions or includes. The public
 * constructor maps the tree into twelve slots. The private one casts slots 1 to 11, in order, into
 * the parent's image, texts, inputs, groups and button. One dirty bit under this object's lock
 * records an owed rebind, and executeBindings just clears it.
 */
package com.calrelio.fast.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrelio.fast.app.R;

public class ActivityPasswordBindingImpl extends ActivityPasswordBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so mapBindings uses only the id table below.
    sIncludes = null;
    // views found by id, mapped to their binding slots
    sViewsWithIds = new SparseIntArray();
    // Slot order, not id name, decides the field: back_arrow fills slot 1, which the constructor
    // casts into imageView.
    sViewsWithIds.put(R.id.back_arrow, 1);
    sViewsWithIds.put(R.id.textViewSecond, 2);
    sViewsWithIds.put(R.id.editTextThird, 3);
    sViewsWithIds.put(R.id.constraintLayoutFirst, 4);
    sViewsWithIds.put(R.id.editTextSecond, 5);
    // textView_first lands in slot 6 and becomes textViewFirst, despite the different spelling of
    // the id.
    sViewsWithIds.put(R.id.textView_first, 6);
    sViewsWithIds.put(R.id.constraintLayoutSecond, 7);
    sViewsWithIds.put(R.id.editTextFourth, 8);
    sViewsWithIds.put(R.id.constraintLayoutThird, 9);
    sViewsWithIds.put(R.id.editTextFirst, 10);
    sViewsWithIds.put(R.id.button, 11);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots: the root at 0 plus the eleven ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityPasswordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view type at that id, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.EditText) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.EditText) bindings[10]
        , (android.widget.Button) bindings[11]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag once mapping is done; setRootTag below then attaches this binding to
    // the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the -1 start value with the single invalidate-all bit.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // this layout declares no variables
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no local fields, so no change can ask for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null (invalidate all)
  flag mapping end*/
}
