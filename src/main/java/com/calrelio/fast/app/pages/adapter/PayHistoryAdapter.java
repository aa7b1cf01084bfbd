/*
 * Shows payment orders in a RecyclerView, one inflated item_pay_history row each, with a title,
 * creation time, amount and status label. The order's PayStatus supplies the label text and color
 * and decides whether a pay button and its divider appear. Row taps and pay-button taps are
 * forwarded to two separate optional listeners, each given the position and order bound to that
 * row.
 */
package com.calrelio.fast.app.pages.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrelio.fast.app.R;
import com.calrelio.fast.app.entity.MyOrderEntity;
import com.calrelio.fast.app.utils.PayStatus;

import java.util.ArrayList;
import java.util.List;

public class PayHistoryAdapter extends RecyclerView.Adapter<PayHistoryAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount works before setOrders is first called.
     */
    private List<MyOrderEntity> orders = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private OnPayClickListener onPayClickListener;

    // 条目点击接口
    public interface OnItemClickListener {
        void onItemClick(int position, MyOrderEntity order);
    }

    // 支付按钮点击接口
    public interface OnPayClickListener {
        void onPayClick(int position, MyOrderEntity order);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnPayClickListener(OnPayClickListener listener) {
        this.onPayClickListener = listener;
    }

    /**
     * The list reference is kept as given rather than copied, and it must not be null because
     * getItemCount calls size on it.
     */
    public void setOrders(List<MyOrderEntity> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_pay_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyOrderEntity order = orders.get(position);

        holder.tvTitle.setText(order.getTitle());
        holder.tvTime.setText(order.getCreateTime());
        // The amount is shown twice, once with a yuan sign prefixed and once as the bare number in
        // its own view.
        holder.tvAmountYuan.setText("¥" + order.getAmount());
        holder.tvAmount.setText(String.valueOf(order.getAmount()));

        // 根据支付状态设置按钮显示
        PayStatus payStatus = order.getPayStatusEnum();
        holder.tvStatus.setText(payStatus.getText());
        holder.tvStatus.setTextColor(payStatus.getColor());

        // Both branches set visibility because a recycled holder keeps the button and divider
        // state from the order it showed before.
        if (payStatus.shouldShowPayButton()) {
            holder.btnPay.setVisibility(View.VISIBLE);
            holder.btnPay.setText(payStatus.getButtonText());
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.btnPay.setVisibility(View.GONE);
            holder.divider.setVisibility(View.GONE);
        }

        // 条目点击事件
        holder.itemView.setOnClickListener(v -> {
            // The tap reports the position and order captured at bind time, and does nothing while
            // no listener is set.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, order);
            }
        });

        // 支付按钮点击事件
        holder.btnPay.setOnClickListener(v -> {
            if (onPayClickListener != null) {
                onPayClickListener.onPayClick(position, order);
            }
        });
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    /**
     * Looks up every row view once, when the holder is created, so binding only has to set values.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvExtra;
        TextView tvTime;
        TextView tvStatus;
        TextView tvAmountYuan;
        TextView tvAmount;
        View divider;
        Button btnPay;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvExtra = itemView.findViewById(R.id.tv_extra);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvAmountYuan = itemView.findViewById(R.id.tv_amount_yuan);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            divider = itemView.findViewById(R.id.div_drver);
            btnPay = itemView.findViewById(R.id.btn_pay);
        }
    }
}
