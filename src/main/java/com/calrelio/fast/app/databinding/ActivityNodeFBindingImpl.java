/*
 * Binds the node screen layout. The constructor maps the inflated tree into nine slots: slot 1
 * holds the included title bar's own binding, and slots 2 to 8 hold the two image-and-text rows
 * and the pager. It then passes them to the parent's typed fields. A single long of dirty bits,
 * read and written under this object's lock, records whether a rebind is owed. The title bar is
 * observed as local field 0, and invalidation, pending checks and execution each continue into it
 * after the root's own step.
 */
package com.calrelio.fast.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrelio.fast.app.R;

public class ActivityNodeFBindingImpl extends ActivityNodeFBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root; the title bar is included as its child.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[] {"view_title"}, new int[] {1}, new int[] {R.layout.view_title});
    // views found by id, mapped to their binding slots
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relativeLayoutFirst, 2);
    sViewsWithIds.put(R.id.imageFirst, 3);
    sViewsWithIds.put(R.id.textViewFirst, 4);
    sViewsWithIds.put(R.id.relativeLayoutSecond, 5);
    sViewsWithIds.put(R.id.imageSecond, 6);
    sViewsWithIds.put(R.id.textViewSecond, 7);
    sViewsWithIds.put(R.id.noSlidingViewPager, 8);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityNodeFBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 9 is one past the highest slot, 8, used by the tables above, so every slot from 0
    // to 8 has a place in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityNodeFBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field per included title bar, observed through onFieldChange.
    super(bindingComponent, root, 1
        , (com.calrelio.fast.app.databinding.ViewTitleBinding) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.calrelio.fast.app.view.NoSlidingViewPager) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the title bar's binding as contained in this one; it runs after super so that
    // viewTitle is already assigned.
    setContainedBinding(this.viewTitle);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 1 is set, replacing the -1 start value. The title bar is invalidated directly on
      // the next line rather than through a flag.
      mDirtyFlags = 0x2L;
    }
    viewTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work exists if either this binding's flags or the nested title bar's own state are
    // non-zero.
    if (viewTitle.hasPendingBindings()) {
      return true;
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
    switch (localFieldId) {
      case 0 :
        return onChangeViewTitle((com.calrelio.fast.app.databinding.ViewTitleBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewTitle(ViewTitleBinding ViewTitle, int fieldId) {
    // field id 0 stands for a change of all properties
    if (fieldId == 0) {
      synchronized(this) {
        // For example, flags at 0 become 0x1 here, so hasPendingBindings returns true until
        // executeBindings clears them. A non-zero fieldId skips this and leaves the flags as they
        // were.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the title bar runs, so a change reported during its pass sets a
      // fresh bit instead of being wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(viewTitle);
  }
  /* flag mapping
      flag 0 (0x1L): viewTitle
      flag 1 (0x2L): null (invalidate all)
  flag mapping end*/
}
