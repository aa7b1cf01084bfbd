/*
 * Connects the profile screen's inflated views to the parent binding's fields. A static table
 * assigns 31 view ids to slots 1 to 31 of a 32-entry array, and mapBindings fills the array from
 * the view tree. The private constructor casts each slot and passes it to the parent, keeping slot
 * 0, the LinearLayout root, in a private field. The layout has no variables, so rebinding only
 * clears the dirty flag.
 */
package com.calrelio.fast.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrelio.fast.app.R;

public class ActivityMineBindingImpl extends ActivityMineBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each value must be unique and below the array length of 32. A repeated id keeps only its
     * last slot, which leaves the other slot null.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_sign_title, 2);
        sViewsWithIds.put(R.id.mine_card, 3);
        sViewsWithIds.put(R.id.logo_image, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.mine_lin, 6);
        sViewsWithIds.put(R.id.main_taocn_pt, 7);
        sViewsWithIds.put(R.id.main_taocn_gj, 8);
        sViewsWithIds.put(R.id.tv_dev_num, 9);
        sViewsWithIds.put(R.id.sign_bt, 10);
        sViewsWithIds.put(R.id.rl_share_lin, 11);
        sViewsWithIds.put(R.id.mine_list, 12);
        sViewsWithIds.put(R.id.rl_zhanghao, 13);
        sViewsWithIds.put(R.id.ic_order, 14);
        sViewsWithIds.put(R.id.rl_device, 15);
        sViewsWithIds.put(R.id.ic_device, 16);
        sViewsWithIds.put(R.id.rl_order, 17);
        sViewsWithIds.put(R.id.ic_pay, 18);
        sViewsWithIds.put(R.id.rl_tuikuan, 19);
        sViewsWithIds.put(R.id.ic_tuikuan, 20);
        sViewsWithIds.put(R.id.rl_problem, 21);
        sViewsWithIds.put(R.id.ic_problem_icon, 22);
        sViewsWithIds.put(R.id.rl_fankui, 23);
        sViewsWithIds.put(R.id.ic_fankui_1, 24);
        sViewsWithIds.put(R.id.rl_invitation, 25);
        sViewsWithIds.put(R.id.ic_invitation, 26);
        sViewsWithIds.put(R.id.rl_contact, 27);
        sViewsWithIds.put(R.id.rl_about, 28);
        sViewsWithIds.put(R.id.ic_about, 29);
        sViewsWithIds.put(R.id.rl_share, 30);
        sViewsWithIds.put(R.id.mine_login_commit, 31);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 1, the only bit
     * used.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout rootLayout;

    public ActivityMineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 32 slots: the root plus ids 1 to 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. For example, the first
        // argument, icAbout, is slot 29 (ic_about), and vipIcon is slot 4 (logo_image). A cast
        // that doesn't match the view's real type throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Button) bindings[31]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root; setRootTag then stores this
        // binding on the root view so it can be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first rebind; hasPendingBindings stays true until executeBindings clears the
        // flag.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // There are no expressions to apply, so a pass only resets the flag to 0.
                mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so there is nothing to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

}
