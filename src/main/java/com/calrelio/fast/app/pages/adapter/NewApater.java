/*
 * Binds NewEntity items into item_new rows through data binding. The protected constructor
 * supplies only the layout, so the adapter starts with no data.
 */
package com.calrelio.fast.app.pages.adapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.databinding.ItemNewBinding;
import com.calrelio.fast.app.entity.NewEntity;

public class NewApater extends BaseQuickAdapter<NewEntity, BaseDataBindingHolder<ItemNewBinding>> {

    @Override
    protected void convert(BaseDataBindingHolder<ItemNewBinding> holder, NewEntity item) {
        ItemNewBinding binding = holder.getDataBinding();
        // Null or empty items are skipped, so a recycled row keeps the values it last displayed.
        if (binding != null && ObjectUtils.isNotEmpty(item)) {
            binding.setNewEntity(item);
            binding.executePendingBindings();
        }
    }

    /**
     * Rows are item_new. The constructor is protected, so only subclasses or this package can
     * create it.
     */
    protected NewApater() {
        super(R.layout.item_new);
    }

}
