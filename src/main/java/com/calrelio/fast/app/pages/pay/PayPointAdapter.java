/*
 * Shows PayEntity rows in item_pay_point through their state alone: no entity is bound to the
 * layout, and only the container's selected flag and the icon's visibility follow isSelected.
 */
package com.calrelio.fast.app.pages.pay;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.databinding.ItemPayPointBinding;
import com.calrelio.fast.app.entity.PayEntity;

import java.util.List;

public class PayPointAdapter extends BaseQuickAdapter<PayEntity, BaseDataBindingHolder<ItemPayPointBinding>> {
    public PayPointAdapter(@Nullable List<PayEntity> data) {
        super(R.layout.item_pay_point, data);

    }


    @Override
    protected void convert(BaseDataBindingHolder<ItemPayPointBinding> holder, PayEntity item) {
        ItemPayPointBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.container
                    .setSelected(item.isSelected());

            // GONE rather than INVISIBLE, so an unselected row frees the icon's space instead of
            // leaving a blank gap.
            binding.icon.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        }
    }
}
