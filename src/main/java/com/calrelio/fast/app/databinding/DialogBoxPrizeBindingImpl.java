/*
 * Builds DialogBoxPrizeBinding from an inflated dialog: mapBindings fills twenty-six slots, 0 for
 * the root and 1 to 25 for views listed by id in the static table. The constructor casts each slot
 * to its view type and passes it to the superclass. The layout binds no data, so the only state is
 * mDirtyFlags. invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports
 * whether it is nonzero.
 */
package com.calrelio.fast.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrelio.fast.app.R;

public class DialogBoxPrizeBindingImpl extends DialogBoxPrizeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 keeps hasPendingBindings() true until the first executeBindings() pass.
     */
    private long mDirtyFlags = -1L;
    static {
        // No layouts are included, so every view apart from the root is placed through
        // sViewsWithIds.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number decides which constructor argument a view becomes. Renumbering an entry
        // without changing the matching cast hands the wrong view to a field or makes the cast
        // throw ClassCastException.
        sViewsWithIds.put(R.id.iv_title, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.guideline3, 3);
        sViewsWithIds.put(R.id.iv_content, 4);
        sViewsWithIds.put(R.id.imageView3, 5);
        sViewsWithIds.put(R.id.rv_prize, 6);
        sViewsWithIds.put(R.id.ll_one, 7);
        sViewsWithIds.put(R.id.tv_one_title, 8);
        sViewsWithIds.put(R.id.tv_one_info, 9);
        sViewsWithIds.put(R.id.ll_two, 10);
        sViewsWithIds.put(R.id.tv_two_title1, 11);
        sViewsWithIds.put(R.id.tv_two_info1, 12);
        sViewsWithIds.put(R.id.tv_two_title2, 13);
        sViewsWithIds.put(R.id.tv_two_info2, 14);
        sViewsWithIds.put(R.id.ll_three, 15);
        sViewsWithIds.put(R.id.tv_three_title1, 16);
        sViewsWithIds.put(R.id.tv_three_info1, 17);
        sViewsWithIds.put(R.id.tv_three_title2, 18);
        sViewsWithIds.put(R.id.tv_three_info2, 19);
        sViewsWithIds.put(R.id.tv_three_title3, 20);
        sViewsWithIds.put(R.id.tv_three_info3, 21);
        sViewsWithIds.put(R.id.tv_loading, 22);
        sViewsWithIds.put(R.id.layout_confirm, 23);
        sViewsWithIds.put(R.id.tv_again, 24);
        sViewsWithIds.put(R.id.iv_close, 25);
    }

    public DialogBoxPrizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 26 must exceed the highest slot, 25, or the constructor's read of
        // bindings[25] would be out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DialogBoxPrizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields out of order. For example, slot 25 becomes imageView2 and slot 1
        // imageView4, slots 7, 15 and 10 become linearLayout1, 2 and 3, and slot 6, the rv_prize
        // view, becomes rewardFrame.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // btnLooBack holds slot 0, the root, so its tag is cleared here. There is no separate root
        // field.
        this.btnLooBack.setTag(null);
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
            // No expressions are bound. Bit 0x1 only marks pending work for hasPendingBindings().
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so there is nothing to set.
        boolean variableSet = true;
        // Every id is reported as set, and the value is not stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
