/*
 * Binds a ConstraintLayout-rooted layout to the two fields of FragmentSpeedMindBinding.
 * mapBindings builds a three-slot array from the id table. The private constructor casts slot 2
 * (R.id.rv_mind_app) into recyclerView and slot 1 (R.id.tv_mind_app) into textView, tags the root
 * and calls invalidateAll. The synchronized dirty-flag word shared with hasPendingBindings and
 * executeBindings only records whether a rebind is pending.
 */
package com.calrelio.fast.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrelio.fast.app.R;

public class FragmentSpeedMindBindingImpl extends FragmentSpeedMindBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_mind_app, 1);
        sViewsWithIds.put(R.id.rv_mind_app, 2);
    }
    // views
    private final ConstraintLayout rootLayout;

    public FragmentSpeedMindBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The length 3 is the two id slots plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSpeedMindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        // Slot 0 holds the root view itself. Its plain tag is cleared, and setRootTag then stores
        // this binding on that view.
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

    /**
     * Returns true from construction, when invalidateAll sets the word to 1, until executeBindings
     * clears it.
     */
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
