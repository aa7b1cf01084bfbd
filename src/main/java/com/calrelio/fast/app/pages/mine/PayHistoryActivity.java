/*
 * Lists the signed-in user's orders and routes each tap according to the order's pay status.
 * initView sets up the RecyclerView with a PayHistoryAdapter and two callbacks, then loads the
 * orders only when StorageMgr reports a login; otherwise it shows the empty view. loadOrders and
 * showOrders switch between the list and the empty layout (linearLayout). A row tap goes to
 * openOrderDetail, which opens a detail or buy page. The row's action button goes to
 * handleOrderAction, which opens payment or buying and then closes this list.
 */
package com.calrelio.fast.app.pages.mine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.databinding.ActivityPayHistoryBinding;
import com.calrelio.fast.app.entity.MyOrderEntity;
import com.calrelio.fast.app.entity.PayEntity;
import com.calrelio.fast.app.http.ApiException;
import com.calrelio.fast.app.http.HttpRepository;
import com.calrelio.fast.app.http.RxJavaHelper;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.pages.adapter.PayHistoryAdapter;
import com.calrelio.fast.app.pages.main.activity.BuyActivity;
import com.calrelio.fast.app.pages.pay.activity.PayActivity;
import com.calrelio.fast.app.utils.ErrorHandler;

import java.util.List;

public class PayHistoryActivity extends BaseMvvmActivity<ActivityPayHistoryBinding> {

    /**
     * Created once in initView and filled by showOrders after the request succeeds.
     */
    private PayHistoryAdapter adapter;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_pay_history;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // 设置返回按钮
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 设置RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new PayHistoryAdapter();
        binding.recyclerView.setAdapter(adapter);
        // 设置订单点击监听
        adapter.setOnItemClickListener((position, order) -> {
            onOrderClick(position, order);
        });
        // 设置支付按钮点击监听
        adapter.setOnPayClickListener((position, order) -> {
            onOrderActionClick(position, order);
        });
        // 如果已登录，加载订单数据
        if (StorageMgr.getInstance().isLogin()) {
            loadOrders();
        } else {
            binding.linearLayout.setVisibility(View.VISIBLE);
        }
    }

    private void loadOrders() {
        HttpRepository.getInstance().getMyOrders().subscribe(new RxJavaHelper.SimpleObserver<List<MyOrderEntity>>(this, false) {
            @Override
            public void onFailure(ApiException e) {
                ErrorHandler.handle(e);
                super.onFailure(e);
            }

            @Override
            public void onData(List<MyOrderEntity> entities) {
                // A null list shows the empty view. A non-null list hides it first, and showOrders
                // then shows it again if the list has no items.
                if (entities != null) {
                    Log.d("sta-user---", entities + "");
                    binding.linearLayout.setVisibility(View.GONE);
                    showOrders(entities);
                } else {
                    binding.linearLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 显示订单列表
     */
    private void showOrders(@NonNull List<MyOrderEntity> orders) {
        // With zero orders the RecyclerView is hidden and the empty view shown, and the adapter
        // keeps whatever it held before.
        if (orders.isEmpty()) {
            // 如果订单为空，显示空数据视图
            showEmptyView();
        } else {
            // 显示订单列表并设置数据
            showOrderList();
            adapter.setOrders(orders);
            // 记录适配器Item数量
            int itemCount = adapter.getItemCount();
            Log.d("适配器数据设置后，ItemCount: ", itemCount + "");
        }
    }

    /**
     * 订单点击处理
     */
    private void onOrderClick(int position, MyOrderEntity order) {
        openOrderDetail(order);
    }

    /**
     * 处理订单操作按钮点击
     */
    private void onOrderActionClick(int position, MyOrderEntity order) {
        handleOrderAction(order);
    }

    /**
     * 跳转到订单详情页
     */
    private void openOrderDetail(MyOrderEntity order) {
        // Status 2 opens the paid detail, 1 the pending detail and 4 the buy page. Any other
        // status (3, refunded) opens nothing.
        Class<?> targetActivity = null;
        if (order.getPayStatus() == 2) {
            targetActivity = OrderDetailPaidActivity.class;
        } else if (order.getPayStatus() == 1) {
            targetActivity = OrderDetailPendingActivity.class;
        } else if (order.getPayStatus() == 4) {
            targetActivity = BuyActivity.class;
        }
        if (targetActivity == null) return;
        Intent intent = new Intent(this, targetActivity);
        // The id goes out as a String under "orderId" and the pay status as an int under
        // "order_status" for the opened page to read.
        intent.putExtra("orderId", String.valueOf(order.getId()));
        intent.putExtra("order_status", order.getPayStatus());
        Log.d("orderId-13--", String.valueOf(order.getId()));
        startActivity(intent);
    }

    /**
     * 处理订单操作按钮点击逻辑
     */
    private void handleOrderAction(MyOrderEntity order) {
        Log.d("sta-user---", order.toString());
        // Only status 1 (pay) and status 4 (buy) start another page here; for status 1 the
        // PayEntity is built from the row's product id, title and amount, with the amount used as
        // the discounted price.
        if (order.getPayStatus() == 1) {
            // 跳转到支付页面
            PayEntity info = new PayEntity();
            info.setId(order.getProductId());
            info.setTitle(order.getTitle());
            info.setDiscounted_price(order.getAmount());
            Intent intent = new Intent(this, PayActivity.class);
            intent.putExtra("order", info);
            startActivity(intent);
        } else if (order.getPayStatus() == 4) {
            // 跳转到购买页面
            ActivityUtils.startActivity(BuyActivity.class);
        }
        // Runs for every status, so the list closes even when no other page was opened.
        finish();
    }

    /**
     * 显示空数据视图
     */
    private void showEmptyView() {
        // showEmptyView and showOrderList set opposite visibilities, so only one of the list and
        // the empty view is on screen at a time.
        binding.recyclerView.setVisibility(View.GONE);
        binding.linearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 显示订单列表视图
     */
    private void showOrderList() {
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.linearLayout.setVisibility(View.GONE);
    }
}
