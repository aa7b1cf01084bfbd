/*
 * Binds one box-history row by copying five strings from a BoxHistoryModel.BoxModel into text
 * views. setBoxModel, or setVariable with id 3, stores the model, sets dirty bit 0x1L and requests
 * a rebind, while invalidateAll sets bit 0x2L. executeBindings copies and clears the flags under
 * the lock, then, if either bit is set, reads all five getters and writes them with
 * TextViewBindingAdapter.setText. A null model writes null to all five views.
 */
package com.calrelio.fast.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calrelio.fast.app.R;
import com.calrelio.fast.app.entity.BoxHistoryModel;

public class ItemBoxHistoryBindingImpl extends ItemBoxHistoryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 6 and 7 are found by id, since they bind nothing; slots 0 to 5 come from tags
        // on the root and the bound texts.
        sViewsWithIds.put(R.id.rootLayout, 6);
        sViewsWithIds.put(R.id.rlContent, 7);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView4;
    private final TextView mboundView5;

    private long mDirtyFlags = -1L;
    public ItemBoxHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemBoxHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: rootLayout from slot 6, contentLayout from 7,
        // cardNoView from 3 and rewardNameView from 2.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // cardNoView and rewardNameView also receive text in executeBindings, so their tags are
        // cleared like the private views' tags.
        this.cardNoView.setTag(null);
        this.rewardNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-refresh bit; because the bind pass tests the 0x3L mask, it
                // refreshes every text just as 0x1L does.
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
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable is not held here.
        if (3 == variableId) {
            setBoxModel((BoxHistoryModel.BoxModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoxModel(BoxHistoryModel.BoxModel boxModel) {
        this.mBoxModel = boxModel;
        synchronized(this) {
            // OR-ing keeps an earlier pending 0x2L instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Announces a change to property id 3, the same id that setVariable routes to this setter.
        notifyPropertyChanged(3);
        // Defers the view update to a later executeBindings pass rather than writing the texts
        // now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying then clearing inside the lock means that a setBoxModel arriving during the pass
        // sets its bit again and gets a later pass of its own.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read into a local once, so all five texts come from the same object even if
        // the field is replaced during the pass.
        BoxHistoryModel.BoxModel boxModel = mBoxModel;
        String username = null;
        String cardPwd = null;
        String createTime = null;
        String cardNo = null;
        String rewardName = null;

        // After setBoxModel alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the model is
        // read; on a pass with nothing changed, 0 & 0x3 is 0 and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model all five locals stay null.
                if (boxModel != null) {
                    // read boxModel.username
                    username = boxModel.getUsername();
                    // read boxModel.card_pwd
                    cardPwd = boxModel.getCard_pwd();
                    // read boxModel.create_time
                    createTime = boxModel.getCreate_time();
                    // read boxModel.card_no
                    cardNo = boxModel.getCard_no();
                    // read boxModel.reward_name
                    rewardName = boxModel.getReward_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // username goes to slot 1, card_pwd to slot 4 and create_time to slot 5; card_no and
            // reward_name go to the public handles.
            TextViewBindingAdapter.setText(this.mboundView1, username);
            TextViewBindingAdapter.setText(this.mboundView4, cardPwd);
            TextViewBindingAdapter.setText(this.mboundView5, createTime);
            TextViewBindingAdapter.setText(this.cardNoView, cardNo);
            TextViewBindingAdapter.setText(this.rewardNameView, rewardName);
        }
    }
    /*flag mapping
        flag 0 (0x1L): boxModel
        flag 1 (0x2L): null
    flag mapping end*/
}
