/*
 * Fills item_app rows for app entries. Picasso loads each logo from a drawable resource id into
 * itemImg, and the title and subtitle are set as text.
 */
package com.calrelio.fast.app.pages.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.entity.HotAppBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HotAppAdapter extends BaseQuickAdapter<HotAppBean, BaseViewHolder> {

    public HotAppAdapter(List<HotAppBean> dataList) {
        super(R.layout.item_app, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotAppBean item) {
        // The logo id is boxed and unboxed with intValue, so a null id throws here. Picasso's int
        // overload treats the value as a resource id.
        Picasso.get().load(item.getLogoResId().intValue()).into((ImageView) helper.getView(R.id.itemImg));
        helper.setText(R.id.itemTitle, item.getTitle());
        helper.setText(R.id.itemSubtitle, item.getSubtitle());
    }

}
