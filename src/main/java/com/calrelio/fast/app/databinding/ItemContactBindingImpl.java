/*
 * Shows a contact entry's title and value in two text views under a LinearLayout root, all three
 * found through tags because sViewsWithIds is null. The constructor's invalidateAll sets bit 0x2L
 * and requests a rebind. executeBindings then copies and clears the flags, reads mListsBean once
 * and, if any bit in 0x3L is set, writes title to slot 1 and value to slot 2. setVariable accepts
 * no id, so nothing in this class assigns mListsBean.
 */
package com.calrelio.fast.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calrelio.fast.app.entity.ContactBean;

public class ItemContactBindingImpl extends ItemContactBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;

    private long mDirtyFlags = -1L;
    public ItemContactBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root at 0 and the two texts at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Since 0x2 & 0x3 is nonzero, the first pass after construction writes both texts.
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
        // this binding has no variable setter
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so a request made during
            // the pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the field keeps title and value from the same bean.
        ContactBean.ListsBean listsBean = mListsBean;
        String value = null;
        String title = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves title and value null, so both views get null text.
                if (listsBean != null) {
                    // read listsBean.value
                    value = listsBean.getValue();
                    // read listsBean.title
                    title = listsBean.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // title goes to slot 1 and value to slot 2, the reverse of the order they were read.
            TextViewBindingAdapter.setText(this.mboundView1, title);
            TextViewBindingAdapter.setText(this.mboundView2, value);
        }
    }
    /*flag mapping
        flag 0 (0x1L): listsBean
        flag 1 (0x2L): null
    flag mapping end*/
}
