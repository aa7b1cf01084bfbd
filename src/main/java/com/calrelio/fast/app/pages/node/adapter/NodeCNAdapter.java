/*
 * Binds server rows into the same item_node binding as NodeAdapter, but ignores the item's ping
 * and logo. Each bind shows a random ping and a fixed server icon.
 */
package com.calrelio.fast.app.pages.node.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.databinding.ItemNodeBinding;
import com.calrelio.fast.app.entity.NodeEntity;

import java.util.Random;

public class NodeCNAdapter extends BaseQuickAdapter<NodeEntity.ListsBean, BaseDataBindingHolder<ItemNodeBinding>> {
    private Random random = new Random();
    /**
     * nextInt(10) gives 0–9; adding 1 and multiplying by 10 gives a step of 10 from 10 to 100, so
     * a draw of 4 shows 50 ms.
     */
    private int randomPing() {
        return (random.nextInt(10) + 1) * 10;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemNodeBinding> holder, NodeEntity.ListsBean item) {
        ItemNodeBinding binding = holder.getDataBinding();
        if (binding != null) {
            // 设置绑定数据
            binding.setNode(item);
            binding.executePendingBindings(); // 立即更新

            binding.iconView.setSelected(item.isSelect());
            binding.rootLayout.setSelected(item.isSelect());
            // A new value is drawn on every bind, so a row that is rebound or scrolled back into
            // view can show a different ping.
            binding.contentView.setText(randomPing() + " ms");
            binding.avatarView.setImageResource(R.drawable.ic_server_node);
        }
    }

    /**
     * Protected, so only a subclass or code in this package can create one.
     */
    protected NodeCNAdapter() {
        super(0);
    }
}
