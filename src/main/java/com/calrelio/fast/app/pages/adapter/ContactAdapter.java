/*
 * List adapter that shows each topic string in its own row. The count, items and ids all come from
 * the list passed to the constructor, which is kept as is and not copied, so later edits to that
 * list are what the adapter reads next.
 */
package com.calrelio.fast.app.pages.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calrelio.fast.app.R;

import java.util.List;

/**
 * 反馈主题列表：每行一个主题。
 */
public class ContactAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> topics;

    public ContactAdapter(Context context, List<String> topics) {
        this.context = context;
        this.topics = topics;
    }

    @Override
    public int getCount() {
        return topics.size();
    }

    @Override
    public String getItem(int position) {
        return topics.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id follows the row's place in the list, not the
        // topic in it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused with only its text replaced. The cast needs item_plain's root
        // view to be a TextView.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_plain, parent, false));
        view.setText(getItem(position));
        return view;
    }
}
