/*
 * Binds the login screen's layout to typed view references. A static table gives each view id a
 * slot in an array of 24. The public constructor has mapBindings walk the inflated tree into that
 * array. The private constructor then casts the slots, hands 23 of them to the parent class, and
 * keeps slot 0, the root, for itself. The layout has no variables or expressions, so the dirty
 * flag only tracks whether a rebind is pending.
 */
package com.calrelio.fast.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrelio.fast.app.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the bindings array, running 1 to 23; slot 0 is
     * kept for the root, which mapBindings finds without an id. Putting the same id twice keeps
     * only the last slot, which would leave the earlier slot null.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.login_number, 2);
        sViewsWithIds.put(R.id.tabUserN, 3);
        sViewsWithIds.put(R.id.login_u_email, 4);
        sViewsWithIds.put(R.id.indicatorPhone, 5);
        sViewsWithIds.put(R.id.tabPhone, 6);
        sViewsWithIds.put(R.id.login_phone, 7);
        sViewsWithIds.put(R.id.indicatorEmail, 8);
        sViewsWithIds.put(R.id.cl_login_email, 9);
        sViewsWithIds.put(R.id.et_login_email, 10);
        sViewsWithIds.put(R.id.cl_login_password, 11);
        sViewsWithIds.put(R.id.et_login_password, 12);
        sViewsWithIds.put(R.id.cl_ed_phone, 13);
        sViewsWithIds.put(R.id.sp_country_code, 14);
        sViewsWithIds.put(R.id.et_ed_phone, 15);
        sViewsWithIds.put(R.id.cl_login_code, 16);
        sViewsWithIds.put(R.id.et_login_code, 17);
        sViewsWithIds.put(R.id.tv_get_code, 18);
        sViewsWithIds.put(R.id.forget_l, 19);
        sViewsWithIds.put(R.id.tv_login_sign_in, 20);
        sViewsWithIds.put(R.id.tv_login_password, 21);
        sViewsWithIds.put(R.id.tv_login_commit, 22);
        sViewsWithIds.put(R.id.tv_login_youke, 23);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 1, the only
     * bit this layout uses.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout rootLayout2;

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 24 is the array length: the root plus 23 mapped slots. It must be at least the highest
        // slot plus one, or mapBindings would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not in slot order, so each
        // cast must match the view type at that slot; for example slot 14 (sp_country_code) is
        // cast to TextView. The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            );
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings used to recognise the root; setRootTag then stores
        // this binding on the root view, and invalidateAll queues the first rebind.
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // There are no expressions to evaluate, so a pass only clears the flag, and
                // hasPendingBindings then returns false until invalidateAll runs again.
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
