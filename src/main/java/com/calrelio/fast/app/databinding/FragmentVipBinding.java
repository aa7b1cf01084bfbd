/*
 * Declares the public view handles of a layout that has a content container, a list, an action
 * button and three text views for title, price and time. The protected constructor takes views
 * already resolved by FragmentVipBindingImpl and stores each in a final field.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentVipBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;

    public final RecyclerView recyclerView;

    public final Button actionButton;

    public final TextView titleView;

    public final TextView priceView;

    public final TextView timeView;

    /**
     * The local field count goes straight to ViewDataBinding; FragmentVipBindingImpl supplies 0
     * because it observes no fields.
     */
    protected FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentLayout
        , RecyclerView recyclerView
        , Button actionButton
        , TextView titleView
        , TextView priceView
        , TextView timeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.priceView = priceView;
        this.timeView = timeView;
    }

}
