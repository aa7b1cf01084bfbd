/*
 * Declares a binding for a row showing a NewEntity, exposing a show-time TextView and a divider
 * View; ItemNewBindingImpl implements setNewEntity and writes the entity's strings into the row.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrelio.fast.app.entity.NewEntity;

public abstract class ItemNewBinding extends ViewDataBinding {

    /**
     * Set by setNewEntity and read once per bind pass; when it is null the bound texts are set to
     * null.
     */
    protected NewEntity mNewEntity;

    public final TextView showTimeView;

    public final View dividerView;

    protected ItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView showTimeView
        , View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.showTimeView = showTimeView;
        this.dividerView = dividerView;
    }

    public abstract void setNewEntity(NewEntity newEntity);

}
