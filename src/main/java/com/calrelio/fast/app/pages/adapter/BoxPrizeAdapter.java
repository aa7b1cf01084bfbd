/*
 * Binds prize-history entries into item_box_history rows through data binding. Each row hides its
 * whole root layout when the card number is empty and hides its content section when the card
 * password is empty.
 */
package com.calrelio.fast.app.pages.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.databinding.ItemBoxHistoryBinding;
import com.calrelio.fast.app.entity.BoxHistoryModel;

import java.util.List;

public class BoxPrizeAdapter extends BaseQuickAdapter<BoxHistoryModel.BoxModel, BaseDataBindingHolder<ItemBoxHistoryBinding>> {

    public BoxPrizeAdapter(List<BoxHistoryModel.BoxModel> dataList) {
        super(R.layout.item_box_history, dataList);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemBoxHistoryBinding> holder, BoxHistoryModel.BoxModel item) {
        ItemBoxHistoryBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setBoxModel(item);
            // Runs the binding immediately, so a recycled row shows the new item's values before
            // its visibility is adjusted.
            binding.executePendingBindings();
            // card_no and card_pwd must be non-null, because isEmpty is called on them directly.
            // Both branches set visibility explicitly, since a recycled view keeps the last state
            // it was given.
            if (item.getCard_no().isEmpty()) {
                binding.rootLayout.setVisibility(View.GONE);
            } else {
                binding.rootLayout.setVisibility(View.VISIBLE);
            }
            if (item.getCard_pwd().isEmpty()) {
                binding.contentLayout.setVisibility(View.GONE);
            } else {
                binding.contentLayout.setVisibility(View.VISIBLE);
            }
        }
    }

}
