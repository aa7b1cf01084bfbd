/*
 * Binds one list row to a NodeEntity.ListsBean, writing the node's name and tip into two text
 * views whenever the node changes or the binding is invalidated. setNode stores the node, sets
 * dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings takes
 * and clears both bits under the lock, then applies the texts outside it. The other views are only
 * mapped into the parent class's fields.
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

public class ItemNodeBindingImpl extends ItemNodeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // views found by id, mapped to their binding slots
    sViewsWithIds = new SparseIntArray();
    // Slots 0 to 2 have no entry here; mapBindings finds them through their binding tags.
    sViewsWithIds.put(R.id.avatarView, 3);
    sViewsWithIds.put(R.id.contentView, 4);
    sViewsWithIds.put(R.id.iconView, 5);
  }

  private long mDirtyFlags = -1L;

  public ItemNodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemNodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
        , (com.noober.background.view.BLConstraintLayout) bindings[0]
        , (com.noober.background.view.BLImageView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // The three tag-located views have their tags cleared once mapping is done.
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    this.timeView.setTag(null);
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
    // Any other id is rejected with false and leaves mNode unchanged.
    if (9 == variableId) {
      setNode((com.calrelio.fast.app.entity.NodeEntity.ListsBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNode(@Nullable com.calrelio.fast.app.entity.NodeEntity.ListsBean node) {
    this.mNode = node;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners registered for property 9 on this binding.
    notifyPropertyChanged(9);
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
      // Copying and then clearing under the lock means a setNode that arrives during the pass sets
      // a fresh bit and schedules another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.calrelio.fast.app.entity.NodeEntity.ListsBean node = mNode;
    String nodeName = null;
    String nodeTip = null;

    // 0x3 covers both a new node and invalidate all, so either one rewrites both texts.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null node leaves both strings null, which blanks the two text views.
      if (node != null) {
        nodeName = node.getName();
        nodeTip = node.getTip();
      }
      // The adapter leaves the view alone when its text already matches.
      TextViewBindingAdapter.setText(this.titleView, nodeName);
      TextViewBindingAdapter.setText(this.timeView, nodeTip);
    }
  }
  /* flag mapping
      flag 0 (0x1L): node
      flag 1 (0x2L): null (invalidate all)
  flag mapping end*/
}
