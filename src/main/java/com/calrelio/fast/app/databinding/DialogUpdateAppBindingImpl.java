package com.calrelio.fast.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrelio.fast.app.R;

public class DialogUpdateAppBindingImpl extends DialogUpdateAppBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * -1 sets the entity bit, so the first pass reads mEntity.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 have no entry here. They are tvVersionName and tvContent, the two views
        // executeBindings() writes.
        sViewsWithIds.put(R.id.cl_app_bg, 3);
        sViewsWithIds.put(R.id.tv_app_commit, 4);
        sViewsWithIds.put(R.id.pb_app_progress, 5);
        sViewsWithIds.put(R.id.tv_app_progress, 6);
        sViewsWithIds.put(R.id.g_app_progress, 7);
        sViewsWithIds.put(R.id.iv_app_close, 8);
    }

    public DialogUpdateAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 covers slots 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogUpdateAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared on the two views written in executeBindings().
        this.tvContent.setTag(null);
        this.tvVersionName.setTag(null);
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
            // Bit 0x2 has no field. The 0x3 mask in executeBindings() still catches it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // 5 is the variable id of entity. Setting it raises bit 0x1, which executeBindings tests,
        // so the next pass rewrites both texts.
        if (5 == variableId) {
            this.mEntity = (com.calrelio.fast.app.entity.AppOldEntity) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock lets a concurrent change set bits for the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityContent = null;
        java.lang.String versionNameText = null;
        android.content.res.Resources tvVersionNameResources = null;
        java.lang.String entityVersionShow = null;
        com.calrelio.fast.app.entity.AppOldEntity entity = mEntity;

        // E.g. after invalidateAll() the flags are 0x2, and 0x2 & 0x3 = 0x2, so both texts are
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // When entity is null, both strings stay null.
                if (entity != null) {
                    // read entity.content
                    entityContent = entity.getContent();
                    // read entity.versionShow
                    entityVersionShow = entity.getVersionShow();
                }


                // format the version label with entity.versionShow
                tvVersionNameResources = tvVersionName.getResources();
                // This runs even when entity is null, so the format then receives a null argument.
                versionNameText = tvVersionNameResources.getString(R.string.tv_app_update_title, entityVersionShow);
        }
        // The same mask is used, so the views change only when the values were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, entityContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersionName, versionNameText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
