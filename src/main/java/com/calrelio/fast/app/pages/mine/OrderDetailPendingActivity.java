/*
 * Shows one order that is still awaiting payment and runs a 30-minute payment countdown for it,
 * from which the user can pay or cancel. bindViews looks up the views, wires the buttons and, when
 * the base class supplies an orderId, calls loadOrderDetail. A successful response reaches
 * showOrderDetail, which fills the texts, keeps the order for the pay button and starts the
 * countdown keyed by the main order id. The countdown lives in the shared CountDownManager
 * singleton, so it outlives this page: onDestroy keeps it running without a listener, and
 * startCountdown picks it up again on the next visit.
 */
package com.calrelio.fast.app.pages.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.databinding.LayoutOrderDetailPendingBinding;
import com.calrelio.fast.app.entity.OrderDetailEntity;
import com.calrelio.fast.app.entity.PayEntity;
import com.calrelio.fast.app.http.ApiException;
import com.calrelio.fast.app.http.HttpRepository;
import com.calrelio.fast.app.http.RxJavaHelper;
import com.calrelio.fast.app.pages.pay.activity.PayActivity;
import com.calrelio.fast.app.utils.CountDownManager;
import com.calrelio.fast.app.utils.ErrorHandler;

//待支付状态
public class OrderDetailPendingActivity extends OrderDetailBaseActivity<LayoutOrderDetailPendingBinding> {

    private final String tag = "OrderDetailPendingActivity";
    private TextView statusText;
    private TextView countdownText;
    private Button cancelButton;
    private Button payButton;
    private TextView titleText;
    private TextView deviceCountText;
    private TextView priceText;
    private TextView amountText;
    private TextView orderNoText;
    private TextView noteText;
    private TextView timeText;
    private TextView tipText;
    /**
     * Null until showOrderDetail runs, which means after the network response; onPayClick checks
     * it so no payment is built from an order that never loaded.
     */
    private OrderDetailEntity orderDetail;
    /**
     * Key into CountDownManager, the main order id as a String; it stays null until
     * showOrderDetail sets it, and cancelOrder checks for that.
     */
    private String countdownOrderId;

    private void onCancelClick(View v) {
        cancelOrder();
    }

    /**
     * Copies the main order's id, title and amount into a PayEntity, using the amount as the
     * discounted price, and hands it to PayActivity under the "order" extra.
     */
    private void onPayClick(View v) {
        if (orderDetail != null) {
            PayEntity payEntity = new PayEntity();
            payEntity.setId(orderDetail.getMainOrder().getId());
            payEntity.setTitle(orderDetail.getMainOrder().getTitle());
            payEntity.setDiscounted_price(orderDetail.getMainOrder().getAmount());
            Intent intent = new Intent(this, PayActivity.class);
            intent.putExtra("order", payEntity);
            startActivity(intent);
        } else {
            ToastUtils.showShort("订单信息获取失败");
        }
    }

    /**
     * This page takes no action on the base class's paid or unpaid callbacks; its state comes from
     * showOrderDetail and the countdown instead.
     */
    @Override
    protected void onPaidStatus() {
    }

    @Override
    protected void onUnpaidStatus() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The order keeps counting in the manager, without this page's listener; a reopened page
        // resumes it.
        CountDownManager manager = CountDownManager.getInstance();
        // The remaining time is read first so the count carries on from its current value instead
        // of restarting at 30 minutes; start runs only while isCounting is true, so a finished
        // countdown is not started again.
        if (manager.isCounting(countdownOrderId)) manager.start(countdownOrderId, manager.getRemainingTime(countdownOrderId), null);
    }

    private void onCountdownTimeout() {
        // The countdown callbacks may arrive off the main thread; when this is called from
        // handleTimeout, which already runs on the UI thread, runOnUiThread runs it straight away.
        runOnUiThread(this::showTimeoutState);
    }

    // 显示超时状态
    private void showTimeoutState() {
        // Both buttons are disabled so an expired order can no longer be paid or cancelled from
        // this page.
        payButton.setEnabled(false);
        cancelButton.setEnabled(false);
        statusText.setText("已超时");
        statusText.setTextColor(getResources().getColor(R.color.red_e64343));
        ToastUtils.showShort("订单已超时，请重新下单");
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.layout_order_detail_pending;
    }

    @Override
    protected void bindViews() {
        binding.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        statusText = findViewById(R.id.statusText);
        countdownText = findViewById(R.id.countdownText);
        cancelButton = findViewById(R.id.cancelButton);
        payButton = findViewById(R.id.payButton);
        titleText = findViewById(R.id.titleText);
        deviceCountText = findViewById(R.id.deviceCountText);
        priceText = findViewById(R.id.priceText);
        amountText = findViewById(R.id.amountText);
        orderNoText = findViewById(R.id.orderNoText);
        noteText = findViewById(R.id.noteText);
        timeText = findViewById(R.id.timeText);
        tipText = findViewById(R.id.tipText);

        // 设置按钮监听器
        cancelButton.setOnClickListener(v -> onCancelClick(v));
        payButton.setOnClickListener(v -> onPayClick(v));

        // Without an id nothing is requested, so the texts keep their layout values, orderDetail
        // stays null and the pay button only shows its failure toast.
        if (orderId == null) {
            return;
        }
        loadOrderDetail(orderId);
    }

    @Override
    protected void setupListeners() {
    }

    @SuppressLint("LongLogTag")
    protected void showOrderDetail(@NonNull OrderDetailEntity order) {
        // Stored first so the pay button can use the order even if a later step in this method
        // fails.
        this.orderDetail = order;
        Log.d(tag, "order---" + order.toString());
        titleText.setText(order.getMainOrder().getTitle());
        // The device count is fixed at 1 and is not read from the order.
        deviceCountText.setText("同时在线设备数量" + 1);
        // Price and total both show the main order's amount.
        priceText.setText("¥" + order.getMainOrder().getAmount());
        amountText.setText("¥" + order.getMainOrder().getAmount());
        binding.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        orderNoText.setText(order.getMainOrder().getOrderNo());
        statusText.setText("待支付");
        statusText.setTextColor(getResources().getColor(R.color.yellow));
        // The same order id gives the same key on every visit, which is how startCountdown finds a
        // countdown left running by an earlier visit.
        countdownOrderId = String.valueOf(order.getMainOrder().getId());
        startCountdown(countdownOrderId);
    }

    private void loadOrderDetail(String orderId) {
        // Failures go to ErrorHandler and then to the base observer; a null detail is ignored,
        // leaving the page unfilled.
        HttpRepository.getInstance().getOrderDetail(orderId).subscribe(new RxJavaHelper.SimpleObserver<OrderDetailEntity>(this, false) {
            @Override
            public void onFailure(ApiException e) {
                ErrorHandler.handle(e);
                super.onFailure(e);
            }

            @Override
            public void onData(OrderDetailEntity detail) {
                if (detail != null) {
                    Log.d("sta-getDetailmsg--", detail + "");
                    showOrderDetail(detail);
                }
            }
        });
    }

    /**
     * 更新倒计时显示
     *
     * @param millisUntilFinished 剩余时间（毫秒）
     */
    private void updateCountdownText(long millisUntilFinished) {
        // Whole seconds are split into minutes and seconds; for example, 95500 ms becomes 95 s,
        // which is 1 minute and 35 seconds, shown as "01分35秒".
        long seconds = millisUntilFinished / 1000;
        long minutes = seconds / 60;
        seconds = seconds % 60;
        String timeText = String.format("%02d分%02d秒", minutes, seconds);
        countdownText.setText(timeText);
    }

    /**
     * An existing countdown is given back to start with its remaining time and a listener for this
     * page, which replaces the null listener that onDestroy left; otherwise a new one of 1,800,000
     * ms is started.
     */
    @SuppressLint("LongLogTag")
    private void startCountdown(String orderId) {
        // 开始倒计时
        CountDownManager manager = CountDownManager.getInstance();
        // 检查是否已经在倒计时
        if (manager.isCounting(orderId)) {
            long remainingTime = manager.getRemainingTime(orderId);
            Log.d(tag, "继续现有倒计时, 订单ID: " + orderId + ", 剩余时间: " + (remainingTime / 1000) + "秒");
            manager.start(orderId, remainingTime, createCountdownListener());
        } else {
            Log.d(tag, "创建新倒计时, 订单ID: " + orderId);
            // 1,800,000 ms is 1800 s, or 30 minutes, so the first tick shows about "30分00秒".
            manager.start(orderId, 1800000, createCountdownListener());
        }
    }

    // 在UI线程更新倒计时显示
    private void onCountdownTick(long millisUntilFinished) {
        runOnUiThread(() -> updateCountdownText(millisUntilFinished));
    }

    // 创建倒计时监听器
    private CountDownManager.CountDownListener createCountdownListener() {
        // The order id passed to the callbacks is ignored, because this page follows only the one
        // order in countdownOrderId.
        return new CountDownManager.CountDownListener() {
            @Override
            public void onTick(String id, long millisUntilFinished) {
                onCountdownTick(millisUntilFinished);
            }

            @Override
            public void onFinish(String id) {
                // On timeout the countdown text changes first, and then showTimeoutState disables
                // the buttons and marks the status red.
                runOnUiThread(() -> handleTimeout());
            }

            private void handleTimeout() {
                countdownText.setText("订单已超时取消");
                onCountdownTimeout();
            }
        };
    }

    public void cancelOrder() {
        // Cancelling before the order has loaded has no countdown to stop, so only the toast and
        // finish run.
        if (countdownOrderId != null) {
            CountDownManager.getInstance().stop(countdownOrderId);
        }
        ToastUtils.showShort("订单已取消");
        finish();
    }
}
