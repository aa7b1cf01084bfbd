/*
 * Shows a NewEntity's title, content and show time in three text views. setNewEntity, or
 * setVariable with id 8, stores the entity, sets bit 0x1L and requests a rebind, while
 * invalidateAll sets 0x2L. executeBindings copies and clears the flags under the lock. When any
 * bit in 0x3L is set, it reads the three getters and writes their values, or nulls if the entity
 * is null. The divider is only exposed as a view and receives nothing.
 */
package com.calrelio.fast.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calrelio.fast.app.R;
import com.calrelio.fast.app.entity.NewEntity;

public class ItemNewBindingImpl extends ItemNewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The divider binds no expression, so it is found by id into slot 4; slots 0 to 3 come
        // from tags.
        sViewsWithIds.put(R.id.dividerView, 4);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView3;

    private long mDirtyFlags = -1L;
    public ItemNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // showTimeView comes from slot 2 and dividerView from slot 4, in the parent constructor's
        // order.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (View) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // showTimeView receives text, so its tag is cleared; dividerView is not bound and keeps
        // its tag state.
        this.showTimeView.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 8 is handled; any other id returns false.
        if (8 == variableId) {
            setNewEntity((NewEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewEntity(NewEntity newEntity) {
        this.mNewEntity = newEntity;
        synchronized(this) {
            // OR-ing preserves a pending 0x2L from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 8, matching the id that setVariable routes here.
        notifyPropertyChanged(8);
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
            // Copy and clear inside the lock, so a setNewEntity during the pass triggers another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewEntity newEntity = mNewEntity;
        String content = null;
        String showTime = null;
        String title = null;

        // Example: invalidateAll in the constructor gives 0x2, and a setNewEntity before the first
        // pass ORs in 0x1 to make 0x3; since 0x3 & 0x3 is nonzero, all three texts are written
        // once.
        if ((dirtyFlags & 0x3L) != 0) {
                if (newEntity != null) {
                    // read newEntity.content
                    content = newEntity.getContent();
                    // read newEntity.showTime
                    showTime = newEntity.getShowTime();
                    // read newEntity.title
                    title = newEntity.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // title goes to slot 1, content to slot 3 and showTime to the public showTimeView from
            // slot 2.
            TextViewBindingAdapter.setText(this.mboundView1, title);
            TextViewBindingAdapter.setText(this.mboundView3, content);
            TextViewBindingAdapter.setText(this.showTimeView, showTime);
        }
    }
    /*flag mapping
        flag 0 (0x1L): newEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
