/*
 * Binds a layout whose root ConstraintLayout holds an included title layout and a WebView. The
 * static tables tell mapBindings where each view lands in a three-slot array. The constructor
 * hands slots 1 and 2 to the superclass, marks the title binding as contained, then calls
 * invalidateAll. Dirty state is kept in mDirtyFlags under this object's lock. executeBindings
 * clears it and runs the title binding's own pass, so every rebind here comes down to refreshing
 * the included layout.
 */
package com.calrelio.fast.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrelio.fast.app.R;

public class ActivityWebUrlBindingImpl extends ActivityWebUrlBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * -1 sets every bit, so the first executeBindings() pass treats all state as changed.
     */
    private long mDirtyFlags = -1L;
    static {
        // Slot 0 is the root and slot 1 the binding of the included view_title layout, which sits
        // under slot 0. Slot 2 is the WebView.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"view_title"}, new int[]{1}, new int[]{R.layout.view_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wv_pay_url, 2);
    }

    public ActivityWebUrlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWebUrlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single local field id 0 handled in onFieldChange().
        super(bindingComponent, root, 1,
            (com.calrelio.fast.app.databinding.ViewTitleBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks titleBar as a binding held by this one rather than a standalone binding.
        setContainedBinding(this.titleBar);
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
        // Pending work may also sit in the included binding, so it is asked once this binding's
        // own flags are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 has no field in the flag mapping. Setting only this bit still makes
            // hasPendingBindings() return true.
            mDirtyFlags = 2;
        }
        // The title binding keeps its own flags, so it is invalidated separately to make its next
        // pass redo everything.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // this layout declares no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((com.calrelio.fast.app.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true. Any other property id returns false and leaves
     * the flags alone.
     */
    private boolean onChangeViewTitle(com.calrelio.fast.app.databinding.ViewTitleBinding ViewTitle, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No flag is read before this call, so any dirty bit leads to the same work.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }
    /* flag mapping
        flag 0 (0x1L): viewTitle
    flag mapping end*/
}
