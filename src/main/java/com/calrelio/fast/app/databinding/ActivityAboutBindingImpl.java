/*
 * Fills ActivityAboutBinding from an inflated about layout and keeps the version text in step with
 * the versionText variable. The constructor maps the view tree into nine slots, hands the typed
 * views to the parent and marks everything dirty. setVersionText records a flag and schedules a
 * rebind, and executeBindings later consumes the flags and writes the text. Flags are only touched
 * under the instance lock, so a setter that races a pass is either seen by that pass or left for
 * the next one.
 */
package com.calrelio.fast.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calrelio.fast.app.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // views found by id, mapped to their binding slots
    sViewsWithIds = new SparseIntArray();
    // Slots 0 and 1 are absent here because the root and the version text view carry binding
    // expressions, so mapBindings finds them by their layout tags instead.
    sViewsWithIds.put(R.id.iconLogo, 2);
    sViewsWithIds.put(R.id.textSlogan, 3);
    sViewsWithIds.put(R.id.layoutPrivacy, 4);
    sViewsWithIds.put(R.id.layoutAgreement, 5);
    sViewsWithIds.put(R.id.layoutContact, 6);
    sViewsWithIds.put(R.id.icon_back, 7);
    sViewsWithIds.put(R.id.layout_update, 8);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  /**
   * Every bit is set until the constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: iconBack comes first from
    // slot 7, and layoutUpdate from slot 8 goes between the agreement and contact rows.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    // There is no BR class; the ids follow the alphabetical BR numbering the other bindings use
    // (boxModel 3, entity 5, newEntity 8), continued with node 9 and versionText 10.
    boolean variableSet = true;
    if (10 == variableId) {
      setVersionText((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVersionText(@Nullable String versionText) {
    this.mVersionText = versionText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String versionText = mVersionText;

    // Mask 0x3 covers both a versionText change and invalidate-all. After construction the flags
    // are 0x2, so the first pass sets the text even while it is still null.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, versionText);
    }
  }
  /* flag mapping
      flag 0 (0x1L): versionText
      flag 1 (0x2L): null (invalidate all)
  flag mapping end*/
}
