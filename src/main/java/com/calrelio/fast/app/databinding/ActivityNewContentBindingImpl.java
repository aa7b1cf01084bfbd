/*
 * Binds a NewEntity to a screen of three TextViews and an included title binding. setEntity, or
 * setVariable with id 5, stores the entity, sets a dirty bit and asks for a rebind.
 * executeBindings then snapshots and clears the bits, reads showTime, title and content from the
 * entity and writes them to the views. Last, it runs the title binding's pending work.
 * Invalidation and pending checks are passed on to the title binding as well.
 */
package com.calrelio.fast.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrelio.fast.app.R;

public class ActivityNewContentBindingImpl extends ActivityNewContentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 5 slots, and the include tagged view_title inside slot 0 becomes slot 4. There
        // is no id table: the three text views are found by their binding tags as slots 1 to 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0, new String[] {"view_title"},
            new int[] {4}, new int[] {R.layout.view_title});
        sViewsWithIds = null;
    }
    // 0x1: titleInclude changed, 0x2: entity changed, 0x4: everything invalidated
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityNewContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNewContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.calrelio.fast.app.databinding.ViewTitleBinding) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags used to locate these views; the text they show is set only in
        // executeBindings.
        this.contentText.setTag(null);
        this.showTimeText.setTag(null);
        this.titleText.setTag(null);
        setContainedBinding(this.titleInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setEntity that races with this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityShowTime = null;
        java.lang.String entityTitle = null;
        java.lang.String entityContent = null;
        com.calrelio.fast.app.entity.NewEntity entity = mEntity;

        // 0x6 selects the entity and invalidate-all bits, so a title-only change (0x1) skips the
        // entity. For example, after setEntity the flags are 0x2, and 0x2 & 0x6 = 2, so the texts
        // are rewritten; after only onTitleChanged, 0x1 & 0x6 = 0, so they are not.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null entity, all three strings stay null and the views end up showing
                // empty text.
                if (entity != null) {
                    // read entity.showTime
                    entityShowTime = entity.getShowTime();
                    // read entity.title
                    entityTitle = entity.getTitle();
                    // read entity.content
                    entityContent = entity.getContent();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, entityContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showTimeText, entityShowTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, entityTitle);
        }
        // The title binding runs on every pass, whatever bits were set.
        executeBindingsOn(titleInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4;
        }
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id of entity; any other id returns false.
        if (5 == variableId) {
            // A value of another type passed under id 5 throws ClassCastException here.
            setEntity((com.calrelio.fast.app.entity.NewEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((com.calrelio.fast.app.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(com.calrelio.fast.app.databinding.ViewTitleBinding binding, int fieldId) {
        switch (fieldId) {
            // 0 means the whole included binding changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setEntity(com.calrelio.fast.app.entity.NewEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 5, the entity's id, then asks for a rebind. Setting the
        // same entity again still triggers both.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
