/*
 * Holds an order id and pay info string from a JSON response, and always hands out "" instead of
 * null for either one.
 */
package com.calrelio.fast.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderEntity implements Serializable {


    @SerializedName("order_id")
    private String orderId;

    @SerializedName("pay_info")
    private String payInfo;


    /**
     * Gson writes fields directly and skips setters, so a null can still be stored; this getter
     * turns it into "".
     */
    public String getOrderId() {


        return orderId == null ?"":orderId;
    }

    public String getPayInfo() {
        return payInfo == null ?"":payInfo;
    }

    /**
     * Stores "" in place of null, so values set through code are never null.
     */
    public void setOrderId(String orderId) {
        this.orderId =orderId == null ? "": orderId;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo =payInfo == null ? "": payInfo;
    }
}
