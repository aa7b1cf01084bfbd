/*
 * Fills the hot app binding from an inflated view tree. mapBindings places the root in slot 0 and
 * each ID listed in sViewsWithIds in its slot. The private constructor then casts those slots into
 * the superclass fields, in an order that differs from slot order. No variables or observed fields
 * exist, so rebinding only clears the dirty flag.
 */
package com.calrelio.fast.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.calrelio.fast.app.R;
import com.youth.banner.Banner;

public class MainHotAppBindingImpl extends MainHotAppBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * The line ID is read from the R class of the com.noober.background library, not from the app's
   * R, so slot 4 is matched by that library's integer ID.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.top, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_sign_title, 3);
    sViewsWithIds.put(com.noober.background.R.id.line, 4);
    sViewsWithIds.put(R.id.banner, 5);
    sViewsWithIds.put(R.id.rv_app, 6);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * All bits set, so the binding reports pending work until executeBindings resets the flag.
   */
  private long mDirtyFlags = -1L;

  public MainHotAppBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MainHotAppBindingImpl(@Nullable DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // container gets slot 1 (top), image gets slot 2 (iv_back), titleText gets slot 3
    // (tv_sign_title), divider gets slot 4 (line), banner gets slot 5 and recyclerView gets slot 6
    // (rv_app).
    super(bindingComponent, root, 0, (Banner) bindings[5], (ImageView) bindings[2],
        (View) bindings[4], (RecyclerView) bindings[6], (RelativeLayout) bindings[1], (TextView) bindings[3]);
    // The root must be a RelativeLayout, which is a different view from the container in slot 1.
    this.mboundView0 = (RelativeLayout) bindings[0];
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
