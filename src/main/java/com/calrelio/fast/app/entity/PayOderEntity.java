/*
 * Carries the pay type, order id and pay info from a payment-order response. Its getters return
 * the stored values as they are, so any of them can be null.
 */
package com.calrelio.fast.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayOderEntity  implements Serializable {
    @SerializedName("pay_type")
    private String pay_type;


    @SerializedName("order_id")
    private String order_id;

    @SerializedName("pay_info")
    private String pay_info;

    /**
     * Returns null when the key was absent, unlike OrderEntity, which maps null to "".
     */
    public String getOrder_id() {
        return order_id;
    }

    public String getPay_info() {
        return pay_info;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPay_info(String pay_info) {
        this.pay_info = pay_info;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }


    /**
     * Wraps each value in single quotes, so a null field shows as 'null'.
     */
    @Override
    public String toString() {
        return "PayOderEntity{" +
                "pay_type='" + pay_type + '\'' +
                ", order_id='" + order_id + '\'' +
                ", pay_info='" + pay_info + '\'' +
                '}';
    }
}
