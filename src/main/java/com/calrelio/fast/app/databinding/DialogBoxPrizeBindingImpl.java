package com.calrelio.fast.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * There is no separate root field. Slot 0 is btnLooBack itself.
 */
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
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The values 1 to 25 are slot indices, and slot 0 is the root with no entry. Each value
        // must match the index cast for the same view below. For example, slot 25 is cast to
        // ImageView for imageView2.
        sViewsWithIds.put(2131296722, 1);
        sViewsWithIds.put(2131297322, 2);
        sViewsWithIds.put(2131296618, 3);
        sViewsWithIds.put(2131296689, 4);
        sViewsWithIds.put(2131296642, 5);
        sViewsWithIds.put(2131297031, 6);
        sViewsWithIds.put(2131296751, 7);
        sViewsWithIds.put(2131297283, 8);
        sViewsWithIds.put(2131297282, 9);
        sViewsWithIds.put(2131296763, 10);
        sViewsWithIds.put(2131297328, 11);
        sViewsWithIds.put(2131297326, 12);
        sViewsWithIds.put(2131297329, 13);
        sViewsWithIds.put(2131297327, 14);
        sViewsWithIds.put(2131296762, 15);
        sViewsWithIds.put(2131297318, 16);
        sViewsWithIds.put(2131297315, 17);
        sViewsWithIds.put(2131297319, 18);
        sViewsWithIds.put(2131297316, 19);
        sViewsWithIds.put(2131297320, 20);
        sViewsWithIds.put(2131297317, 21);
        sViewsWithIds.put(2131297262, 22);
        sViewsWithIds.put(2131296733, 23);
        sViewsWithIds.put(2131297213, 24);
        sViewsWithIds.put(2131296688, 25);
    }

    public DialogBoxPrizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 equals slots 0 to 25.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DialogBoxPrizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not the slot order. A wrong index fails with
        // ClassCastException, or silently swaps two views of the same type.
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
        // The root is btnLooBack, so its tag is cleared here in place of a root field.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Nothing to write to views, so only the flags are reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
