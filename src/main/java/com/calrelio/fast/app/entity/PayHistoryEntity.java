/*
 * Holds one payment history record: time, amount, data amount, order and payment numbers, and
 * package title. Its String getters return "" in place of null. The setters store whatever they
 * are given.
 */
package com.calrelio.fast.app.entity;

import java.io.Serializable;

public class PayHistoryEntity  implements Serializable {


    /**
     * 创建时间	create_time
     */
    private String create_time;
    /**
     * 金额	money
     */
    private double money;

    /**
     * 流量	num
     */
    private int num;

    /**
     * 充值订单号	order_sn
     */
    private String order_sn;

    /**
     * 支付单号	pay_sn
     */
    private String pay_sn;



    /**
     * 套餐名称	title
     */
    private String title;

    /**
     * Setters can store null, so each String getter swaps it for "" on the way out.
     */
    public String getCreate_time() {
        return create_time ==null ? "":create_time;
    }

    /**
     * money and num are primitives, so a missing value reads as 0.
     */
    public double getMoney() {
        return money;
    }

    public int getNum() {
        return num;
    }

    public String getOrder_sn() {
        return order_sn ==null ? "":order_sn;
    }


    public String getPay_sn() {
        return pay_sn ==null ? "":pay_sn;
    }

    public String getTitle() {
        return title ==null ? "":title;
    }


    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setPay_sn(String pay_sn) {
        this.pay_sn = pay_sn;
    }
    public void setTitle(String title) {
        this.title = title;
    }

}
