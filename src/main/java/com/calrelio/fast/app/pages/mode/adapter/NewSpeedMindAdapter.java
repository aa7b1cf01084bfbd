package com.calrelio.fast.app.pages.mode.adapter;

import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.databinding.ItemSpeedMindNewBinding;
import com.calrelio.fast.app.entity.AppInfoEntity;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * Flat list of apps that can be filtered by a case-insensitive substring of the app name.
 */
public class NewSpeedMindAdapter extends BaseQuickAdapter<AppInfoEntity, BaseDataBindingHolder<ItemSpeedMindNewBinding>>
        implements Filterable {

    /** The list the adapter is built with: each query filters all of it, not the last result. */
    private final List<AppInfoEntity> all;
    private Filter filter;

    public NewSpeedMindAdapter(List<AppInfoEntity> data) {
        super(R.layout.item_speed_mind_new, data);
        all = data;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSpeedMindNewBinding> holder, AppInfoEntity item) {
        ItemSpeedMindNewBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setEntity(item);
            binding.executePendingBindings();
            binding.selectBadge.setSelected(item.isSelect());
            binding.icon.setImageDrawable(item.getIcon());
            // Only the row whose item is last in the current data hides its divider.
            if (getItemPosition(item) == getItemCount() - 1) {
                binding.divider.setVisibility(View.GONE);
            } else {
                binding.divider.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public Filter getFilter() {
        // One filter for the adapter: its queries run in turn on one thread, so an older result
        // never shows after a newer one.
        if (filter == null) filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                List<AppInfoEntity> newList = new LinkedList<>();
                String query = charSequence.toString();
                for (AppInfoEntity app : all) {
                    // Both sides are lowercased with Locale.ROOT, so matching ignores case the
                    // same way on every device locale. An empty query matches every name.
                    if (app.getName().toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                        newList.add(app);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = newList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // setNewInstance replaces the adapter's data; all stays whole for the next query.
                setNewInstance((List<AppInfoEntity>) filterResults.values);
                notifyDataSetChanged();
            }
        };
        return filter;
    }

}
