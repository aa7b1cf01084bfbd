/*
 * Binds the dialog layout, whose root is a ConstraintLayout, and hands its two id-tagged text
 * views, R.id.tv_dialog_cancel and R.id.tv_dialog_confirm, to the DialogUserVipBinding parent. The
 * public constructor has mapBindings walk the inflated tree into a three-slot array. The private
 * constructor casts those slots into the parent's fields. One dirty-flag word, guarded by
 * synchronizing on the binding, links the other methods: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it.
 */
package com.calrelio.fast.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrelio.fast.app.R;

public class DialogUserVipBindingImpl extends DialogUserVipBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is the index that view takes in the array mapBindings returns; slot 0 is
        // kept for the root.
        sViewsWithIds.put(R.id.tv_dialog_cancel, 1);
        sViewsWithIds.put(R.id.tv_dialog_confirm, 2);
    }
    // views
    private final ConstraintLayout rootLayout;

    public DialogUserVipBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The length 3 must exceed the largest slot in sViewsWithIds, which is 2, or reading
        // bindings[2] below would go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogUserVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // no bound expressions; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so there is nothing to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
