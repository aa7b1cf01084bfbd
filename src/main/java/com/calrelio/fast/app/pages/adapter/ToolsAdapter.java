/*
 * Shows hot app entries in data-bound item_tool rows, setting each row's title and loading its
 * logo through the app's Glide helper.
 */
package com.calrelio.fast.app.pages.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.databinding.ItemToolBinding;
import com.calrelio.fast.app.entity.HotAppBean;
import com.calrelio.fast.app.utils.ImageGlideUtils;

import java.util.List;

public class ToolsAdapter extends BaseQuickAdapter<HotAppBean, BaseDataBindingHolder<ItemToolBinding>> {

    public ToolsAdapter(List<HotAppBean> list) {
        super(R.layout.item_tool, list);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemToolBinding> baseViewHolder, HotAppBean hotAppBean) {
        // The binding is used without a null check, so the row layout must be a data-binding
        // layout.
        ItemToolBinding binding = baseViewHolder.getDataBinding();
        binding.toolTitle.setText(hotAppBean.getTitle());
        ImageGlideUtils.loadImage(binding.toolLogo, hotAppBean.getLogo());
    }
}
