/*
 * Shows a horizontal row of VIP purchase cards, binding each VipCardItem into a layout chosen by
 * the caller, and tracks one selected card. The selection is held twice and the two must agree:
 * the selected flag on each item, which onBindViewHolder copies onto the card view, and
 * selectedPosition, which selectItem and setSelectedPosition use to find the card to clear. The
 * constructor and setItems both start with index 0 selected. A tap or setSelectedPosition then
 * moves the selection, but only a tap reports it to the OnItemClickListener.
 */
package com.calrelio.fast.app.pages.adapter;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrelio.fast.app.R;
import com.calrelio.fast.app.entity.buy.VipCardItem;

import java.util.List;

public class VipCardAdapter extends RecyclerView.Adapter<VipCardAdapter.ViewHolder> {

    private List<VipCardItem> items;
    /**
     * Index of the card whose item flag is set; it starts at 0 to match the constructor, which
     * marks item 0.
     */
    private int selectedPosition = 0;
    /**
     * Layout resource inflated for every card; it must contain the six view ids that ViewHolder
     * looks up.
     */
    int layoutId;

    public VipCardAdapter(List<VipCardItem> items, int layoutId) {
        this.items = items;// 초기화
        this.layoutId = layoutId;
        // 默认选中第一个
        if(items != null && !items.isEmpty()){
            // Only item 0 is flagged here; flags already set on other items are left as they are.
            items.get(0).setSelected(true);
        }
    }

    /**
     * dp转px
     */
    private int dpToPx(int dp) {
        // Uses the system display density and truncates, so 19dp at density 2.75 gives 52.25,
        // which becomes 52px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<VipCardItem> newItems) {
        this.items = newItems;
        if(newItems != null && !newItems.isEmpty()){
            selectedPosition = 0;
            // Clears every flag except index 0, so a selection carried in by the new items cannot
            // show alongside the default one.
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setSelected(i == 0);
            }
        } else {
            // On a null or empty list only the index is reset, and getItemCount reports 0.
            selectedPosition = 0;
        }
        notifyDataSetChanged();
    }

    @Override
    public VipCardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        VipCardItem item = items.get(position);
        holder.titleView.setText(item.getTitle());
        holder.priceView.setText(item.getPrice());
        holder.descView.setText(item.getDesc());
        // 附加描述，有内容时才显示
        if (item.getExtra() != null && !item.getExtra().isEmpty()) {
            holder.extraView.setText(item.getExtra());
            holder.extraView.setVisibility(View.VISIBLE);
        } else {
            holder.extraView.setVisibility(View.GONE);
        }
        // The badge is shown only when its text equals this one fixed label; any other badge text
        // hides it.
        if(item.getBadge().equals("最划算")){
            // 处理角标显示
            holder.badgeView.setVisibility(View.VISIBLE);
            holder.badgeView.setText(item.getBadge()); // 直接设置文本
            holder.badgeView.setWillNotDraw(false);     // 强制绘制
        } else {
            holder.badgeView.setVisibility(View.GONE);
        }
        // 使用数据类的selected字段更新状态
        holder.itemView.setSelected(item.isSelected());
        // 强制刷新角标布局
        if (holder.badgeView.getVisibility() == View.VISIBLE) {
            holder.badgeView.requestLayout();
        }

        // 动态设置边距
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
            // 动态设置右边距（最后一个项右边距更大）
            if (position == getItemCount() - 1) {
                marginParams.rightMargin = dpToPx(19); // 19dp
            } else {
                marginParams.rightMargin = dpToPx(11); // 11dp
            }
        }

        // 点击事件
        holder.itemView.setOnClickListener(view -> {
            selectItem( position,item,view);
        });
    }

    private void selectItem( int position, VipCardItem item, View view) {
        int previous = selectedPosition;
        // Tapping the card that is already selected changes nothing and does not call the
        // listener.
        if (previous != position) {
            // 更新新旧选中状态
            items.get(previous).setSelected(false);
            items.get(position).setSelected(true);
            selectedPosition = position;

            // 范围刷新优化
            int min = Math.min(previous, position);
            int distance = Math.abs(previous - position);
            notifyItemRangeChanged(min, distance + 1);

            // 回调外部
            if(onItemClickListener != null){
                onItemClickListener.onItemClick(position, item);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    // 以下为外部调用接口
    public interface OnItemClickListener {
        void onItemClick( int position, VipCardItem item);
    }

    /**
     * Out-of-range positions are ignored. Only the two changed cards are refreshed, and no
     * listener is called.
     */
    public void setSelectedPosition(int position) {
        if (position >= 0 && position < items.size()) {
            int previous = selectedPosition;
            if (previous != position) {
                // 先清除旧选中项
                items.get(previous).setSelected(false);
                notifyItemChanged(previous);

                // 再设置新选中项
                items.get(position).setSelected(true);
                selectedPosition = position;
                notifyItemChanged(position);
            }
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView subtitleView;
        TextView priceView;
        TextView descView;
        TextView extraView;
        TextView badgeView;

        public ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.add_coins_tv);
            subtitleView = itemView.findViewById(R.id.coins_tv);
            priceView = itemView.findViewById(R.id.price_tv);
            descView = itemView.findViewById(R.id.des_tv);
            extraView = itemView.findViewById(R.id.other_des_tv);
            badgeView = itemView.findViewById(R.id.mark_tv);
        }
    }

}
