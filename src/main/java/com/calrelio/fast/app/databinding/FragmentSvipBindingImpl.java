/*
 * Resolves the layout's nine view slots into the parent's six handles plus its own root
 * RelativeLayout, an inner LinearLayout and an included sub-layout binding. sViewsWithIds sends
 * views with ids to slots 3 to 8, and slots 0 to 2 hold the root, the inner container and the
 * include. The private constructor casts each slot to its field type, clears tags and wraps the
 * include with BuyPaseBinding.bind. No expressions are bound, so the dirty flags only record that
 * a rebind was requested.
 */
package com.calrelio.fast.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrelio.fast.app.R;

public class FragmentSvipBindingImpl extends FragmentSvipBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match a cast in the private constructor; for example,
        // R.id.actionButton goes to slot 8, which is cast to Button and passed as actionButton.
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvPrice, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.actionButton, 8);
    }
    // views
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final BuyPaseBinding mboundView11;

    private long mDirtyFlags = -1L;
    public FragmentSvipBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the slot count, covering indices 0 to 8 as read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSvipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the parent constructor: slot 4 is contentLayout, 3 is
        // recyclerView, 8 is actionButton, and 5, 6 and 7 are the title, price and time texts.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[3]
            , (Button) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 can be null; in that case no included binding is created and mboundView11 stays
        // null.
        Object includedView = bindings[2];
        this.mboundView11 = includedView != null ? BuyPaseBinding.bind((View) includedView) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1L exists, according to the flag mapping at the end of the class.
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
        // Reports true for every id without keeping the value; the class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to any view; resetting the flags is all this pass does.
            mDirtyFlags = 0;
        }
    }
    /*flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
