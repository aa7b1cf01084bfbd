/*
 * Fills item_pay_mode rows from PayModeEntity. Data binding supplies the row's bound values, the
 * entity's isSelect flag drives the selected state of the container and the second image, and
 * ImageGlideUtils loads the channel image URL into the first image.
 */
package com.calrelio.fast.app.pages.pay;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.databinding.ItemPayModeBinding;
import com.calrelio.fast.app.entity.PayModeEntity;
import com.calrelio.fast.app.utils.ImageGlideUtils;

import java.util.List;

public class PayModeAdapter extends BaseQuickAdapter<PayModeEntity, BaseDataBindingHolder<ItemPayModeBinding>> {
    public PayModeAdapter(@Nullable List<PayModeEntity> data) {
        super(R.layout.item_pay_mode, data);

    }


    @Override
    protected void convert(BaseDataBindingHolder<ItemPayModeBinding> holder, PayModeEntity item) {
        ItemPayModeBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setEntity(item);
            binding.executePendingBindings();
            // Both views get the same flag, so the row background and the second image always
            // switch together.
            binding.container.setSelected(item.isSelect());
            binding.secondImage.setSelected(item.isSelect());
            ImageGlideUtils.loadImage(binding.firstImage, item.getChannel_img());
        }
    }
}
