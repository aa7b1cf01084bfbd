/*
 * Declares a list row binding for a box-history entry: four view handles plus a protected
 * BoxHistoryModel.BoxModel field. ItemBoxHistoryBindingImpl implements setBoxModel to store the
 * model and schedule the pass that copies its strings into the row.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrelio.fast.app.entity.BoxHistoryModel;

public abstract class ItemBoxHistoryBinding extends ViewDataBinding {

    /**
     * Holds the model given to setBoxModel, read once per bind pass; null leaves the bound texts
     * null.
     */
    protected BoxHistoryModel.BoxModel mBoxModel;

    public final RelativeLayout rootLayout;

    public final RelativeLayout contentLayout;

    public final TextView cardNoView;

    public final TextView rewardNameView;

    /**
     * The views arrive already cast from the implementation's slot array; this constructor only
     * stores them.
     */
    protected ItemBoxHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , RelativeLayout contentLayout
        , TextView cardNoView
        , TextView rewardNameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.cardNoView = cardNoView;
        this.rewardNameView = rewardNameView;
    }

    public abstract void setBoxModel(BoxHistoryModel.BoxModel boxModel);

}
