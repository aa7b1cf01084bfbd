/*
 * Binds each payment channel entity into the data-bound item_pay_type row and loads the channel
 * image into its icon view through the app's Glide helper.
 */
package com.calrelio.fast.app.pages.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.databinding.ItemPayTypeBinding;
import com.calrelio.fast.app.entity.PayModeEntity;
import com.calrelio.fast.app.utils.ImageGlideUtils;

public class PayTypeAdapter extends BaseQuickAdapter<PayModeEntity, BaseDataBindingHolder<ItemPayTypeBinding>> {
    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemPayTypeBinding> baseViewHolder, PayModeEntity payModeEntity) {
        ItemPayTypeBinding binding = baseViewHolder.getDataBinding();
        // Binding is skipped when the holder carries no data binding for the row.
        if (binding != null) {
            binding.setEntity(payModeEntity);
            ImageGlideUtils.loadImage(binding.icon, payModeEntity.getChannel_img());
        }
    }

    /**
     * The constructor is protected, so instances come only from subclasses or this package; it
     * supplies just the row layout, leaving data to be set later.
     */
    protected PayTypeAdapter() {
        super(R.layout.item_pay_type);
    }
}
