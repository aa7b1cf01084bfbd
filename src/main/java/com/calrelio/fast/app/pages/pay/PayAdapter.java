/*
 * Fills item_pay_package rows from PayEntity through data binding, and copies each entity's
 * isSelected flag onto the row's layout view; it reads that flag but never changes it.
 */
package com.calrelio.fast.app.pages.pay;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.databinding.ItemPayPackageBinding;
import com.calrelio.fast.app.entity.PayEntity;

import java.util.List;

public class PayAdapter extends BaseQuickAdapter<PayEntity, BaseDataBindingHolder<ItemPayPackageBinding>> {
    public PayAdapter(@Nullable List<PayEntity> data) {
        super(R.layout.item_pay_package, data);

    }


    @Override
    protected void convert(BaseDataBindingHolder<ItemPayPackageBinding> holder, PayEntity item) {
        ItemPayPackageBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setEntity(item);
            // Flushes the binding now, so a recycled row shows this item's values at once rather
            // than on the next frame.
            binding.executePendingBindings();
            binding.layout.setSelected(item.isSelected());
        }
    }
}
