/*
 * Declares a device-list row binding exposing an icon and two text views and holding a
 * DevListEntity in a protected field; ItemDevManageBindingImpl implements the one abstract setter,
 * setDevListEntity.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrelio.fast.app.entity.DevListEntity;

public abstract class ItemDevManageBinding extends ViewDataBinding {

    /**
     * Assigned by setDevListEntity; no bind pass in ItemDevManageBindingImpl reads it.
     */
    protected DevListEntity mDevListEntity;

    public final ImageView iconView;

    public final TextView titleView;

    public final TextView subtitleView;

    /**
     * The icon and both texts arrive already cast, from slots 1 to 3 of the implementation's
     * array.
     */
    protected ItemDevManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView titleView
        , TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setDevListEntity(DevListEntity devListEntity);

}
