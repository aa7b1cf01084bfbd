/*
 * Connects the buy screen layout, rooted in a ScrollView, to the FragmentBuyBinding fields. The
 * public constructor has mapBindings fill a fourteen-slot array from the inflated tree using the
 * id table. The private constructor then casts each slot into the matching parent field, tags the
 * root and forces a first rebind. The layout has no variables and no observed fields, so the
 * dirty-flag word shared by invalidateAll, hasPendingBindings and executeBindings only records
 * whether a rebind is pending.
 */
package com.calrelio.fast.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrelio.fast.app.R;
import com.noober.background.view.BLTextView;

public class FragmentBuyBindingImpl extends FragmentBuyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 through 13 follow this id order. The number paired with each id is the index its
        // view takes in the bindings array, and slot 0 is the root.
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.tv, 2);
        sViewsWithIds.put(R.id.rl_vip, 3);
        sViewsWithIds.put(R.id.tv_one, 4);
        sViewsWithIds.put(R.id.ll_point, 5);
        sViewsWithIds.put(R.id.tv_point_title, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.rv_point, 8);
        sViewsWithIds.put(R.id.tv_two, 9);
        sViewsWithIds.put(R.id.rv_pay, 10);
        sViewsWithIds.put(R.id.tv_three, 11);
        sViewsWithIds.put(R.id.rv_pay_mode, 12);
        sViewsWithIds.put(R.id.tv_app_commit, 13);
    }
    // views
    private final ScrollView scrollView;

    public FragmentBuyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The length 14 is the thirteen id slots plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts match the parent constructor by position. For example, bindings[10]
        // (R.id.rv_pay) becomes recyclerView and bindings[12] (R.id.rv_pay_mode) becomes
        // recyclerView2. Reordering either side puts views in the wrong fields or, where the types
        // differ, throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[2]
            , (BLTextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (View) bindings[7]
            );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // This leaves mDirtyFlags at 1, so hasPendingBindings reports true until the scheduled
        // rebind runs executeBindings.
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
