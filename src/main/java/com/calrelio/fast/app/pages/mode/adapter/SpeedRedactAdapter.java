/*
 * Shows a sectioned list of apps: header rows carry a title, and normal rows show an app's name,
 * icon and a selectable badge whose clicks go to the child-click listener. A Filter narrows the
 * rows by app name. It always scans the separate full list handed to the constructor, keeps every
 * header, and publishes its result through setList, so filtering never shortens the source list.
 */
package com.calrelio.fast.app.pages.mode.adapter;

import android.widget.Filter;
import android.widget.Filterable;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.entity.AppDivisionEntity;

import java.util.LinkedList;
import java.util.List;

public class SpeedRedactAdapter extends BaseSectionQuickAdapter<AppDivisionEntity, BaseViewHolder>
        implements Filterable {

    /** The screen's whole list: each query filters all of it, not the last result. */
    private final List<AppDivisionEntity> all;
    private Filter filter;

    /**
     * The section header layout goes to the superclass and the row layout goes through
     * setNormalLayout; data is what shows first, while all is what every filter query reads.
     */
    public SpeedRedactAdapter(int layoutResId, int sectionHeadResId, List<AppDivisionEntity> data, List<AppDivisionEntity> all) {
        super(sectionHeadResId, data);
        setNormalLayout(layoutResId);
        addChildClickViewIds(R.id.select_badge);
        this.all = all;
    }

    @Override
    protected void convert(BaseViewHolder helper, AppDivisionEntity item) {
        if (!item.isHeader()) {
            // A null or empty name shows the fixed placeholder text instead.
            helper.setText(R.id.name_view, ObjectUtils.isEmpty(item.getApp().getName()) ? "暂无" : item.getApp().getName());
            helper.getView(R.id.select_badge).setSelected(item.getApp().isSelect());
            helper.setImageDrawable(R.id.icon, item.getApp().getIcon());
        }
    }

    @Override
    protected void convertHeader(BaseViewHolder holder, AppDivisionEntity item) {
        holder.setText(R.id.title_view, item.getTitle());
    }

    @Override
    public Filter getFilter() {
        // One filter for the adapter: its queries run in turn on one thread, so an older result
        // never shows after a newer one.
        if (filter == null) filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                List<AppDivisionEntity> newList = new LinkedList<>();
                String query = charSequence.toString();

                for (AppDivisionEntity entity : all) {
                    if (entity.isHeader()) {
                        newList.add(entity);
                        continue;
                    }
                    // The match is case-sensitive, and an empty query matches every app, so
                    // clearing the query shows every row of all again.
                    if (entity.getApp().getName().contains(query)) {
                        newList.add(entity);
                    }
                }
                // Headers are always kept, so a result of two rows or fewer is emptied: with two
                // section headers and no matching app the size is 2 and nothing is shown.
                if (newList.size() <= 2) {
                    newList.clear();
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = newList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // setList replaces the shown data; all stays whole for the next query.
                setList((List<AppDivisionEntity>) filterResults.values);
                notifyDataSetChanged();
            }
        };
        return filter;
    }

}
