/*
 * Connects the layout rooted in a RelativeLayout to the eighteen fields of FragmentMineBinding.
 * mapBindings walks the inflated tree into a nineteen-slot array, guided by the id table. The
 * private constructor then casts each slot into a parent field, tags the root and forces a first
 * rebind. Nothing is bound by expression or observed, so the synchronized dirty-flag word used by
 * invalidateAll, hasPendingBindings and executeBindings only tracks whether a rebind is pending.
 */
package com.calrelio.fast.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrelio.fast.app.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot index for that view, from 1 through 18, with 0 kept for the
        // root.
        sViewsWithIds.put(R.id.iv_setting, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_dev_num, 5);
        sViewsWithIds.put(R.id.fl_vip, 6);
        sViewsWithIds.put(R.id.ll_vip, 7);
        sViewsWithIds.put(R.id.iv, 8);
        sViewsWithIds.put(R.id.tv, 9);
        sViewsWithIds.put(R.id.tv_point_title, 10);
        sViewsWithIds.put(R.id.tv_point, 11);
        sViewsWithIds.put(R.id.rl_buy, 12);
        sViewsWithIds.put(R.id.rl_order, 13);
        sViewsWithIds.put(R.id.rl_problem, 14);
        sViewsWithIds.put(R.id.rl_invitation, 15);
        sViewsWithIds.put(R.id.rl_contact, 16);
        sViewsWithIds.put(R.id.rl_about, 17);
        sViewsWithIds.put(R.id.rl_share, 18);
    }
    // views
    private final RelativeLayout rootLayout;

    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The length 19 covers the eighteen id slots and the root. It must stay above the largest
        // index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, not the table. The seven RelativeLayouts take
        // slots 17, 12, 16, 15, 13, 14 and 18, that is R.id.rl_about, rl_buy, rl_contact,
        // rl_invitation, rl_order, rl_problem and rl_share. textView through textView6 take slots
        // 9, 5, 3, 11, 10 and 4.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[18]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The dirty word starts at 1, so hasPendingBindings returns true until executeBindings
        // runs.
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
