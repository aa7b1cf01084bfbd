/*
 * Shared start-up for order detail pages: initView reads the order id from the intent, then calls
 * the subclass hooks in a fixed order. setupListeners runs first, then bindViews, then one of
 * onPaidStatus or onUnpaidStatus, chosen by the "order_status" extra.
 */
package com.calrelio.fast.app.pages.mine;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.calrelio.fast.app.base.BaseMvvmActivity;

public abstract class OrderDetailBaseActivity<B extends ViewDataBinding> extends BaseMvvmActivity<B> {
    
    /**
     * Set before any hook runs, so subclasses can read it in bindViews; null when the matching
     * extra is absent.
     */
    protected String orderId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // 尝试获取 orderId，兼容不同的 extra 名称
        boolean fromPayPage = getIntent().getBooleanExtra("payStatus", false);
        // When coming from the payment page the id is read from "payOrderId" instead of "orderId".
        if (fromPayPage){
            orderId = getIntent().getStringExtra("payOrderId");
         }else {
            orderId = getIntent().getStringExtra("orderId");
        }
        // Only 2 (PAID) counts as paid; any other value, including a missing extra (0), takes the unpaid
        // path.
        int orderStatus = getIntent().getIntExtra("order_status", 0);
        setupListeners();
        bindViews();
        if (orderStatus==2){
            onPaidStatus();
        }else{
            onUnpaidStatus();
        }
    }

     protected abstract void setupListeners();

     protected abstract void bindViews();

     protected abstract void onPaidStatus();

     protected abstract void onUnpaidStatus();
}
