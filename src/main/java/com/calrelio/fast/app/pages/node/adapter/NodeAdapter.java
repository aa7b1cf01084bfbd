/*
 * Binds server rows from NodeEntity.ListsBean into the item_node layout. For non-Chinese locales
 * it rewrites each row's name with the translations map before binding. It also sets the selected
 * state, the ping text and the logo.
 */
package com.calrelio.fast.app.pages.node.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.databinding.ItemNodeBinding;
import com.calrelio.fast.app.entity.NodeEntity;
import com.calrelio.fast.app.utils.ImageGlideUtils;

import java.util.HashMap;
import java.util.List;

public class NodeAdapter extends BaseQuickAdapter<NodeEntity.ListsBean, BaseDataBindingHolder<ItemNodeBinding>> {
    private final String language;
    private final HashMap<String, String> translations;
    /**
     * The language and translations map are shared by every row; NodeFragment passes the same map
     * to both of its adapters.
     */
    public NodeAdapter(List<NodeEntity.ListsBean> data, String language, HashMap<String, String> translations ) {
        super(R.layout.item_node, data);
        this.language = language;
        this.translations = translations;

    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemNodeBinding> holder, NodeEntity.ListsBean item) {
        ItemNodeBinding binding = holder.getDataBinding();
        if (binding != null) {
            // Only the text before the first dash is looked up. With language "en", "日本-01" has
            // prefix "日本" and becomes "Japan-01", which is written back into the item. On the next
            // bind the prefix "Japan" is not a key, so get returns null, toString throws, the
            // exception is caught, and the name stays as it is.
            if (!language.equals("zh") && item.getName().contains("-")) {
                String[] parts = item.getName().split("-");
                try {
                    String translated = translations.get(item.getName().substring(0, item.getName().indexOf('-'))).toString() + "-" + parts[1];
                    item.setName(translated);
                } catch (Exception e) {
                }
            }

            binding.setNode(item);
            binding.executePendingBindings();
            // Both views take the item's select flag, which the fragment's click handlers toggle,
            // so selector drawables can show the picked row.
            binding.iconView.setSelected(item.isSelect());
            binding.rootLayout.setSelected(item.isSelect());
            binding.contentView.setText(item.getMax_ping() + " ms");
            // Falls back to the app logo while the image loads or when the item has no logo.
            ImageGlideUtils.loadImageWithPlaceholder(binding.avatarView, item.getLogo(), R.drawable.logo_app);
        }
    }


}
