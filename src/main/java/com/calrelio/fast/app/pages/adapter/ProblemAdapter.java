/*
 * List adapter over ProblemItem objects that shows only each item's problem text, one row per
 * item. getItem returns the whole item, so a click handler can reach the rest of it. Rows reuse
 * convertView, and the list is the caller's own, not a copy.
 */
package com.calrelio.fast.app.pages.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calrelio.fast.app.R;
import com.calrelio.fast.app.entity.ProblemItem;

import java.util.List;

/**
 * 常见问题列表：每行显示问题，点击后在答案页查看内容。
 */
public class ProblemAdapter extends BaseAdapter {
    private final Context context;
    private final List<ProblemItem> problems;

    public ProblemAdapter(Context context, List<ProblemItem> problems) {
        this.context = context;
        this.problems = problems;
    }

    @Override
    public int getCount() {
        return problems.size();
    }

    @Override
    public ProblemItem getItem(int position) {
        return problems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast needs the root of item_plain to be a TextView, for new rows and recycled rows
        // alike.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_plain, parent, false));
        view.setText(getItem(position).getProblem());
        return view;
    }
}
