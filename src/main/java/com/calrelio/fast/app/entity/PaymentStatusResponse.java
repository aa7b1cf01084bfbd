/*
 * Holder for a payment status answer: two string fields with bare accessors and no checks. Status
 * stays text, so callers compare it against the string codes, and both fields are null until set.
 */
package com.calrelio.fast.app.entity;

/**
 * Result of api/order/android/queryStatus. status: "0" pending, "1" paid, "2" refunded,
 * "3" failed (see PayActivity.handleStatus).
 */
public class PaymentStatusResponse {

    private String status;
    private String order_id;

    public PaymentStatusResponse() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
