/*
 * Shows a paid order's details. bindViews looks up the text views and, when an order id is
 * present, requests the order through HttpRepository.getOrderDetail; a non-null result is written
 * into the views by fillOrderDetail. Most displayed values come from the entity's main order,
 * while the device count, pay method, status and tip texts are fixed strings. Tapping the status
 * image closes the page, and the listener and paid/unpaid hooks from the base class are left
 * empty.
 */
package com.calrelio.fast.app.pages.mine;

import android.view.View;
import android.widget.TextView;

import com.calrelio.fast.app.R;
import com.calrelio.fast.app.databinding.LayoutOrderDetailPaidBinding;
import com.calrelio.fast.app.entity.OrderDetailEntity;
import com.calrelio.fast.app.http.ApiException;
import com.calrelio.fast.app.http.HttpRepository;
import com.calrelio.fast.app.http.RxJavaHelper;
import com.calrelio.fast.app.utils.ErrorHandler;

/**
 * 订单详情 - 已支付状态
 */
public class OrderDetailPaidActivity extends OrderDetailBaseActivity<LayoutOrderDetailPaidBinding> {

    private TextView statusText;

    private TextView tipText;
    private TextView expireText;


    private TextView titleText;

    private TextView deviceCountText;

    private TextView priceText;

    private TextView amountText;

    private TextView orderNoText;

    private TextView createTimeText;

    private TextView periodText;

    private TextView payMethodText;

    /**
     * 根据 orderId 请求订单详情并填充页面
     */
    private void loadOrderDetail(String orderId) {
        HttpRepository.getInstance()
                .getOrderDetail(orderId)
                .subscribe(new RxJavaHelper.SimpleObserver<OrderDetailEntity>(this, false) {
                    @Override
                    public void onFailure(ApiException e) {
                        ErrorHandler.handle(e);
                        super.onFailure(e);
                    }

                    @Override
                    public void onSuccess(OrderDetailEntity data) {
                        // A null result is ignored, and the views keep their layout contents.
                        if (data != null) {
                            fillOrderDetail(data);
                        }
                    }
                });
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.layout_order_detail_paid;
    }

    /**
     * Runs after setupListeners and before the status hook, with orderId already set by the base
     * initView. The views must be looked up before loadOrderDetail, because its callback writes
     * into them.
     */
    @Override
    protected void bindViews() {
        statusText = findViewById(R.id.order_status_text);
        tipText = findViewById(R.id.order_status_tip);
        expireText = findViewById(R.id.expire_date);
        binding.statusImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleText = findViewById(R.id.product_title);
        deviceCountText = findViewById(R.id.device_count);
        priceText = findViewById(R.id.product_price);
        amountText = findViewById(R.id.total_count);
        orderNoText = findViewById(R.id.order_no);
        createTimeText = findViewById(R.id.create_time);
        periodText = findViewById(R.id.service_period);
        payMethodText = findViewById(R.id.pay_method);
        // 如果通过 intent 传了 orderId，则在界面准备好时请求详情
        if (orderId != null) loadOrderDetail(orderId);
    }

    @Override
    protected void setupListeners() {
    }

    @Override
    protected void onPaidStatus() {
    }

    @Override
    protected void onUnpaidStatus() {
    }

    /**
     * Price and total both show the main order's amount with a ¥ prefix, and the period joins the
     * start and end times with " 至 ". Example: an amount of 30 shows "¥30" in both views.
     */
    protected void fillOrderDetail(OrderDetailEntity entity) {
        titleText.setText(entity.getMainOrder().getTitle());
        deviceCountText.setText("同时在线设备数量3");
        priceText.setText("¥" + entity.getMainOrder().getAmount());
        amountText.setText("¥" + entity.getMainOrder().getAmount());
        orderNoText.setText(entity.getMainOrder().getOrderNo());
        createTimeText.setText(entity.getMainOrder().getCreateTime());
        periodText.setText(entity.getMainOrder().getStartTime() + " 至 " + entity.getMainOrder().getEndTime());
        payMethodText.setText("支付宝支付");
        statusText.setText("已支付");
        statusText.setTextColor(getResources().getColor(R.color.color_0AAD40));
        tipText.setText("恭喜您已成功开通示例应用VIP套餐");
        expireText.setText(entity.getMainOrder().getEndTime() + "到期");
    }
}
