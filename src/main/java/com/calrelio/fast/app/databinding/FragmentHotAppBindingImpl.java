/*
 * Binds the hot app layout, rooted in a RelativeLayout, to FragmentHotAppBinding. mapBindings
 * collects four slots using the id table. The private constructor casts them into the parent's
 * Banner, RecyclerView and TextView fields, tags the root and calls invalidateAll. No variables or
 * observed fields exist, so the synchronized dirty-flag word only records whether a rebind is
 * pending.
 */
package com.calrelio.fast.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrelio.fast.app.R;
import com.youth.banner.Banner;

public class FragmentHotAppBindingImpl extends FragmentHotAppBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers are indices into the mapBindings result; 0 is the root.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.rv_app, 3);
    }
    // views
    private final RelativeLayout rootLayout;

    public FragmentHotAppBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHotAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is banner, recyclerView, textView. So slot 2 (R.id.banner) goes
        // first, slot 3 (R.id.rv_app) second and slot 1 (R.id.tv_title) last.
        super(bindingComponent, root, 0
            , (Banner) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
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

    /**
     * Sets a single bit, which is cleared only when executeBindings runs. requestRebind is called
     * after the lock is released, so scheduling happens without holding the monitor.
     */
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
