/*
 * Wraps a device row whose root is a BLRelativeLayout and whose icon and two texts are found by id
 * in slots 1 to 3. setDevListEntity only stores the entity, and executeBindings clears the dirty
 * flags without touching any view, so no view content comes from this class. The flags still
 * record the invalidateAll at construction until that first pass runs.
 */
package com.calrelio.fast.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrelio.fast.app.R;
import com.calrelio.fast.app.entity.DevListEntity;
import com.noober.background.view.BLRelativeLayout;

public class ItemDevManageBindingImpl extends ItemDevManageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must match the casts in the private constructor: ivIcon 1, tvDevTitle
        // 2, tvSubTitle 3.
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvDevTitle, 2);
        sViewsWithIds.put(R.id.tvSubTitle, 3);
    }
    // views
    private final BLRelativeLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ItemDevManageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root at 0 and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDevManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Only the root's tag is cleared; the children were found by id, not by tag.
        this.mboundView0 = (BLRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-invalidate bit in the flag mapping below.
                mDirtyFlags = 0x2L;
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
        // the entity is set through setDevListEntity only
        return false;
    }

    @Override
    public void setDevListEntity(DevListEntity devListEntity) {
        // Sets no dirty bit and requests no rebind, so storing an entity schedules no bind pass by
        // itself.
        this.mDevListEntity = devListEntity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No field is read and no view written; resetting the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    /*flag mapping
        flag 0 (0x1L): devListEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
