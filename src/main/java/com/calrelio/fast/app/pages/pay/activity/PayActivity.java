/*
 * Runs checkout for one PayEntity taken from the launching intent. The user sets a device count
 * from 3 to 10 and picks a payment channel, and the price views follow these choices. Paying asks
 * HttpRepository to create an order, opens its payment URL in UrlWebPayActivity, polls the payment
 * status every 3 seconds up to 60 times, and starts a 30-minute CountDownManager timer for the
 * same order id. The polled status leads to the paid-order detail screen, a failure toast, or
 * closing on refund, and orderId, pollCount and disposables carry the polling state.
 */
package com.calrelio.fast.app.pages.pay.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.calrelio.fast.app.R;
import com.calrelio.fast.app.base.BaseMvvmActivity;
import com.calrelio.fast.app.databinding.ActivityPayBinding;
import com.calrelio.fast.app.entity.PayEntity;
import com.calrelio.fast.app.entity.PayOderEntity;
import com.calrelio.fast.app.entity.PaymentStatusResponse;
import com.calrelio.fast.app.http.ApiException;
import com.calrelio.fast.app.http.HttpRepository;
import com.calrelio.fast.app.http.RxJavaHelper;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.pages.mine.OrderDetailPaidActivity;
import com.calrelio.fast.app.pages.web.UrlWebPayActivity;
import com.calrelio.fast.app.routes.RouteUtils;
import com.calrelio.fast.app.utils.CountDownManager;
import com.calrelio.fast.app.utils.ErrorHandler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 同一时间只能选中一种支付方式
 */
public class PayActivity extends BaseMvvmActivity<ActivityPayBinding> {
    /**
     * Read once in initView; a null value closes the screen, and otherwise its id, title and
     * discounted price feed every later step.
     */
    private PayEntity order;
    /**
     * Response order number stored by startPolling; onPaySuccess and openOrderDetail use it.
     */
    private String orderId;
    /**
     * Holds only the polling subscription; stopPolling clears it for reuse, and onDestroy disposes
     * it for good.
     */
    private CompositeDisposable disposables;
   
    /**
     * Defaults to the only offered channel, so paying works without touching the radio button.
     */
    private String payChannel = "alipay";
    private int deviceCount = 3;
    private final int minDeviceCount = 3;
    private final int maxDeviceCount = 10;
    private double unitPrice = 0;
    /**
     * Counts the requests made by the current poll; it is raised in flatMap on the interval's
     * worker thread and read by takeUntil and by the error callback.
     */
    private int pollCount = 0;
    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        disposables = new CompositeDisposable();
        loadOrderFromIntent();
        if (order == null) {
            ToastUtils.showShort("订单信息异常");
            finish();
            // finish() doesn't end this method, so the return keeps the rest of setup from using a
            // null order.
            return;
        } else {
            Log.d("PayActivity", "订单信息: " + order);
        }
        unitPrice = order.getDiscounted_price();
        refreshPriceViews();
        bindClickListeners();
        initPayChannels();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing first resets pollCount; disposing afterwards makes any later add to the
        // container dispose at once.
        stopPolling();
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    private void loadOrderFromIntent() {
        try {
            // API 33 and above use the typed overload; older releases only offer the untyped one,
            // hence the cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                order = getIntent().getSerializableExtra("order", PayEntity.class);
            } else {
                order = (PayEntity) getIntent().getSerializableExtra("order");
            }
        } catch (Exception e) {
            // Any failure leaves order null, which initView treats as a broken order and closes
            // the screen.
            order = null;
        }
    }

    private void bindClickListeners() {
        binding.imageView.setOnClickListener(this::onBackClick);
        binding.serviceView.setOnClickListener(this::onServiceClick);
        binding.buttonFirst.setOnClickListener(this::onDecreaseClick);
        binding.buttonSecond.setOnClickListener(this::onIncreaseClick);
        binding.buttonThird.setOnClickListener(this::onPayClick);
    }

  
    private void initPayChannels() {
        // payButtons and channels are parallel arrays: button i pays through channels[i], so a new
        // channel needs an entry in both plus its own listeners below.
        final RadioButton[] payButtons = new RadioButton[]{
                findViewById(R.id.rb_pay_alipay),
        };
        final String[] channels = new String[]{
                "alipay",
        };
        
        payButtons[0].setOnCheckedChangeListener((buttonView, isChecked) -> onPayChannelChecked(payButtons, channels, 0, buttonView, isChecked));
        
        // Tapping the row checks the button, which fires the listener above and updates
        // payChannel.
        findViewById(R.id.container_alipay).setOnClickListener(v -> onPayChannelClick(payButtons, 0, v));
        
    }

    private void onPayChannelChecked(RadioButton[] payButtons, String[] channels, int index, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // 取消其他选项的选中状态
            for (RadioButton button : payButtons) {
                // Unchecking another button calls this listener with isChecked false, which does
                // nothing, so only the newly checked button sets payChannel.
                if (button != buttonView) {
                    button.setChecked(false);
                }
            }
            payChannel = channels[index];
            Log.d("PayActivity", "选中支付方式: " + payChannel + ", 按钮索引: " + index);
        }
    }

    private static void onPayChannelClick(RadioButton[] payButtons, int index, View v) {
        payButtons[index].setChecked(true);
    }
    
    private void createOrder() {
        // 检查必要参数
        if (order == null) {
            ToastUtils.showShort("订单信息异常");
            return;
        }
        
        String channel = payChannel;
        Log.d("PayActivity", "使用支付方式: " + channel);
        double totalPrice = unitPrice * deviceCount;
        // The request sends the channel, the entity's id and the platform "android"; from the
        // response on, its order_id identifies the payment.
        Log.d("PayActivity", "设备数量: " + deviceCount + ", 总价: " + totalPrice);
        // 使用现有的API方法
        HttpRepository.getInstance()
                .createOrder(channel, order.getId(), "android")
                .subscribe(new RxJavaHelper.SimpleObserver<PayOderEntity>(this) {
                    @Override
                    public void onFailure(ApiException e) {
                        ToastUtils.showShort(e.getMessage());
                        ErrorHandler.handle(e);
                        super.onFailure(e);
                    }
                    @Override
                    public void onData(PayOderEntity reult) {
                        Log.d("TAG", "reult-fetchOrderMsg-" +reult);
                        if (reult != null) {
                            openPayUrl(reult);
                            // Polling and the countdown are both keyed by the response's order_id.
                            startPolling(reult.getOrder_id());//交易号
                            startOrderCountdown(reult.getOrder_id()); // 启动订单倒计时
                        } else {
                            ToastUtils.showShort("订单创建失败，请重试");
                        }
                    }

                });
    }

    private void openPayUrl(PayOderEntity result) {
        try {
            // A blank pay_info or order_id ends here with a toast and no web page.
            if (result.getPay_info() == null || result.getPay_info().trim().isEmpty()) {
                ToastUtils.showShort("支付信息异常");
                return;
            }
            if (result.getOrder_id() == null || result.getOrder_id().trim().isEmpty()) {
                ToastUtils.showShort("订单号异常");
                return;
            }
            // 跳转到支付WebView界面
            Intent intent = new Intent(this,UrlWebPayActivity.class);
            intent.putExtra("url", result.getPay_info());
            intent.putExtra("refer", result.getOrder_id());
            // It titles the page from "web_title" and sends "web_refer" as the Referer of the links
            // it loads next.
            intent.putExtra("web_title", order.getTitle());
            intent.putExtra("web_refer", result.getOrder_id());
            startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShort("启动支付失败，请重试");
        }
    }

    private void onPayClick(View v) {
        if (order == null) {
            ToastUtils.showShort("订单信息异常");
            return;
        }
        ToastUtils.showShort("正在打开支付，请稍后");
        createOrder();
    }

   

    private void onIncreaseClick(View v) {
        // Only the upper bound gets a toast; onDecreaseClick stops silently at 3.
        if (deviceCount < maxDeviceCount) {
            deviceCount += 1;
            refreshCountViews();
        } else {
            ToastUtils.showShort("设备数量不能超过" + maxDeviceCount + "台");
        }
    }

    private void onDecreaseClick(View v) {
        if (deviceCount > minDeviceCount) {
            deviceCount -= 1;
            refreshCountViews();
        }
    }

    private void onServiceClick(View v) {
        try {
            String kfUrl = "";
            // A missing project config leaves kfUrl empty, which ends in the same unavailable-link
            // toast as a blank URL.
            if (StorageMgr.getInstance().getProjectConfig() != null) {
                kfUrl = StorageMgr.getInstance().getProjectConfig().getKfUrl();
            }
            if (kfUrl == null || kfUrl.trim().isEmpty()) {
                ToastUtils.showShort("客服链接暂不可用");
                return;
            }
            // 使用通用的网页打开方法
            RouteUtils.getInstance().openUrlWeb(this, kfUrl, "在线客服");
        } catch (Exception e) {
            ToastUtils.showShort("打开客服失败");
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void refreshCountViews() {
        binding.textView2.setText(String.valueOf(deviceCount));
        binding.buttonFirst.setEnabled(deviceCount > minDeviceCount);
        binding.buttonSecond.setEnabled(deviceCount < maxDeviceCount);
       
        refreshPriceViews();
    }

    private void refreshPriceViews() {
        if (order != null) {
            binding.textView5.setText(order.getTitle());
            // The shown price is (deviceCount - 2) * unitPrice, so 3 devices at 10.0 read ￥ 10.00
            // and 10 devices read ￥ 80.00.
            double price = (deviceCount - 2) * unitPrice;
            binding.textView4.setText(String.format("￥ %.2f", price));
            binding.buttonThird.setText("去支付  (" + String.format("￥%.2f", price)+" )");
        }
    }

    private void startPolling(String orderNo) {
        orderId = orderNo;
        pollCount = 0;
        // Cancels any earlier poll so only one runs, and resets pollCount again.
        stopPolling();
        // The first request fires at once, then one every 3 seconds. takeUntil tests its predicate
        // only after passing each tick on, when flatMap has already raised pollCount, so the 60th
        // request ends the stream about 177 seconds after the first.
        Disposable disposable = Observable
                .interval(0, 3000, TimeUnit.MILLISECONDS)
                .takeUntil(tick -> pollCount >= 60)//3分钟
                .flatMap(tick -> {
                    pollCount++;
                    Log.d("PayActivity", "轮询支付状态, 次数: " + pollCount + ", 订单号: " + orderNo);
                    return requestPaymentStatus(orderNo);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> {
                    handleStatus(status);
                }, throwable -> {
                    // requestPaymentStatus turns failed requests into pending replies, so this
                    // toast shows only for errors raised once 60 requests were made.
                    if (pollCount >= 60) {
                        stopPolling();
                        ToastUtils.showShort("支付状态查询超时");
                    }
                });
        disposables.add(disposable);
    }
    

    @NonNull
    private Observable<PaymentStatusResponse> requestPaymentStatus(String orderNo) {
        try {
            // A failed status call becomes a pending reply, so one network error doesn't end the
            // interval stream.
            return HttpRepository.getInstance()
                    .getPaymentStatus(orderNo)
                    .onErrorResumeNext(throwable -> {
                        return fallbackToPendingStatus(throwable);
                    });
        } catch (Exception e) {
            // Covers failures thrown while building the request, answering with the same pending
            // "0" reply.
            PaymentStatusResponse pending = new PaymentStatusResponse();
            pending.setStatus("0");
            return Observable.just(pending);
        }
    }

  
    private static Observable<PaymentStatusResponse> fallbackToPendingStatus(Throwable throwable) throws Exception {
        PaymentStatusResponse pending = new PaymentStatusResponse();
        pending.setStatus("0");
        return Observable.just(pending);
    }

    private void handleStatus(PaymentStatusResponse resp) {
        if (resp == null || resp.getStatus() == null) return;
        String status = resp.getStatus();
        switch (status) {
            case "0":
                break;
            case "1":
                onPaySuccess();
                break;
            case "3":
                onPayFailed();
                break;
            case "2":
                onOrderRefunded();
                break;
            // Unknown codes are only logged; like "0" and a missing reply, they leave polling
            // running until a final status, the 60-request limit or the countdown's end.
            default:
                Log.w("PayActivity", "未知支付状态: " + resp.getStatus());
        }
    }

    private void onPaySuccess() {
        // Stops polling and this order's countdown so neither acts on a paid order.
        stopPolling();
        CountDownManager.getInstance().stop(orderId);
        ToastUtils.showShort("支付成功");
        // Opens the detail screen one second later, while the success toast is showing.
        binding.getRoot().postDelayed(() -> openOrderDetail(), 1000);
    }

    private void onOrderRefunded() {
        stopPolling();
        ToastUtils.showShort("订单已退款");
        finish();
    }

    private void onPayFailed() {
        // Unlike a refund, a failure keeps the screen open; tapping pay again creates a new order
        // and restarts polling.
        stopPolling();
        ToastUtils.showShort("支付失败");
    }

    private void openOrderDetail() {
        try {
            Intent nav = new Intent(this, OrderDetailPaidActivity.class);
            nav.putExtra("payOrderId", orderId);
            // The detail screen gets the payment order number and a fixed paid flag.
            nav.putExtra("payStatus", true);
            Log.e("TAG", "orderId-11--" + orderId);
            startActivity(nav);
            finish();
        } catch (Exception e) {
            ToastUtils.showShort("支付成功");
            finish();
        }
    }

    private void stopPolling() {
        if (disposables != null && !disposables.isDisposed()) {
            // clear() rather than dispose() keeps the container usable for the next startPolling.
            disposables.clear();
        }
        pollCount = 0;
    }
    
    public void startOrderCountdown(String orderId) {
        Log.d("PayActivity", "下单倒计时，订单ID: " + orderId);
        
        // Lasts 30*60*1000 = 1,800,000 ms (30 minutes), keyed by the order id that onPaySuccess
        // later stops.
        CountDownManager.getInstance().start(
                orderId, 
                30*60 * 1000L, 
                new CountDownManager.CountDownListener() {
                    @Override
                    public void onTick(String orderId, long remaining) {
                    }

                    @Override
                    public void onFinish(String orderId) {
                        // Expiry also ends any poll still running.
                        Log.d("PayActivity", "订单超时: " + orderId);

                        // 停止状态轮询，避免无意义的网络请求
                         stopPolling();

                    }
                }
        );
    }
}
