/*
 * Builds DialogAgreementBinding from an inflated dialog: mapBindings fills five slots, with the
 * root ConstraintLayout at 0 and four TextViews found by id at 1 to 4. Nothing is bound from data,
 * so mDirtyFlags only records that a pass is owed. invalidateAll sets it, executeBindings clears
 * it and hasPendingBindings reports it.
 */
package com.calrelio.fast.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrelio.fast.app.R;

public class DialogAgreementBindingImpl extends DialogAgreementBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * -1 marks everything dirty until the first executeBindings() pass.
     */
    private long mDirtyFlags = -1L;
    static {
        // There are no included layouts, so mapBindings places views only through the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_dialog_title, 1);
        sViewsWithIds.put(R.id.tv_dialog_content, 2);
        sViewsWithIds.put(R.id.tv_dialog_commit, 3);
        sViewsWithIds.put(R.id.tv_dialog_cancel, 4);
    }

    public DialogAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slots reach the fields by position: 4 becomes fValueTitle, 3 fourthText, 2 secondText and 1
     * thirdText. For example, fValueTitle is the view with id tv_dialog_cancel.
     */
    private DialogAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed, so onFieldChange() always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, where DataBindingUtil.getBinding can read it
        // back.
        setRootTag(root);
        invalidateAll();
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
            // 0x1 maps to no field. It keeps hasPendingBindings() true until executeBindings() runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so there is nothing to set.
        boolean variableSet = true;
        // True comes back for every id, and the value is not kept anywhere.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // After this, hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
