/*
 * Binds the node list layout, rooted in a RelativeLayout, to FragmentNodeBinding. mapBindings
 * builds a five-slot array from the id table. The private constructor casts the slots into the
 * parent fields in parameter order, tags the root and calls invalidateAll. With no variables or
 * observed fields, the synchronized dirty-flag word only records a pending rebind between
 * invalidateAll and executeBindings.
 */
package com.calrelio.fast.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrelio.fast.app.R;

public class FragmentNodeBindingImpl extends FragmentNodeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The number paired with each id is its slot in the bindings array; 0 is the root.
        sViewsWithIds.put(R.id.ll_used, 1);
        sViewsWithIds.put(R.id.rv_used_list, 2);
        sViewsWithIds.put(R.id.tv_all, 3);
        sViewsWithIds.put(R.id.rv_node_list, 4);
    }
    // views
    private final RelativeLayout rootLayout;

    public FragmentNodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order is linearLayout, recyclerView, recyclerView2, textView. So the slots
        // read are 1 (R.id.ll_used), 4 (R.id.rv_node_list), 2 (R.id.rv_used_list) and 3
        // (R.id.tv_all).
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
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

    /**
     * No observable fields are registered, so a reported change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
