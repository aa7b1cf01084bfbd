/*
 * Declares a contact row binding that exposes no view handles and holds a ContactBean.ListsBean in
 * a protected field, which ItemContactBindingImpl reads in its bind pass.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calrelio.fast.app.entity.ContactBean;

public abstract class ItemContactBinding extends ViewDataBinding {

    protected ContactBean.ListsBean mListsBean;

    protected ItemContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
