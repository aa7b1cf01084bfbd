/*
 * Binds each AppDivisionEntity row to an item_speed_mind layout through data binding, showing the
 * wrapped app entity and its icon, and hides the divider only under the last row so the list ends
 * without a trailing line.
 */
package com.calrelio.fast.app.pages.mode.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.databinding.ItemSpeedMindBinding;
import com.calrelio.fast.app.entity.AppDivisionEntity;

import java.util.List;

public class SpeedMindAdapter extends BaseQuickAdapter<AppDivisionEntity, BaseDataBindingHolder<ItemSpeedMindBinding>> {

    public SpeedMindAdapter(List<AppDivisionEntity> data) {
        super(R.layout.item_speed_mind, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSpeedMindBinding> holder, AppDivisionEntity item) {
        ItemSpeedMindBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setEntity(item.getApp());
            binding.executePendingBindings();
            binding.icon.setImageDrawable(item.getApp().getIcon());
            // With 3 rows, positions 0 and 1 keep the divider and position 2 hides it; views are
            // recycled, so both branches must set the visibility.
            if (getItemPosition(item) == getItemCount() - 1) {
                binding.divider.setVisibility(View.GONE);
            } else {
                binding.divider.setVisibility(View.VISIBLE);
            }
        }
    }

}
