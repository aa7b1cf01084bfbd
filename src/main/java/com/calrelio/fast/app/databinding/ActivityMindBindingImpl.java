/*
 * Binds a layout that includes the view_title layout as a nested binding. Slot 0 is the
 * RelativeLayout root, slot 1 the included title binding, and slots 2 and 3 the search field and
 * the list. The outer binding passes invalidation, pending-binding checks and rebinds on to the
 * nested one. A change reported by the nested binding sets a dirty bit here.
 */
package com.calrelio.fast.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrelio.fast.app.R;

public class ActivityMindBindingImpl extends ActivityMindBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 4 slots in all. The include tagged view_title inside slot 0 (the root) becomes
        // slot 1, inflated from R.layout.view_title.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            0, new String[] {"view_title"},
            new int[] {1}, new int[] {R.layout.view_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_redact_app, 2);
        sViewsWithIds.put(R.id.rv_mind_app, 3);
    }
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout rootLayout;

    public ActivityMindBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field: the title binding, which onFieldChange sees as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.calrelio.fast.app.databinding.ViewTitleBinding) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the nested binding to this one, so that the title binding's rebind requests go
        // through this binding.
        setContainedBinding(this.titleInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // Runs the title binding's pending work after this binding's flag has been cleared.
        executeBindingsOn(titleInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit, and 0x1 is kept for title changes.
            mDirtyFlags = 2;
        }
        titleInclude.invalidateAll();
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
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((com.calrelio.fast.app.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells ViewDataBinding that the change mattered, so it requests a rebind; any
     * other field id is ignored and returns false.
     */
    private boolean onTitleChanged(com.calrelio.fast.app.databinding.ViewTitleBinding binding, int fieldId) {
        switch (fieldId) {
            // 0 means the whole included binding changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

}
