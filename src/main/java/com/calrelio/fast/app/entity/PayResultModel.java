/*
 * Holds one payment record with an id, an order serial, a user id, a status and two Long time
 * values, each read and written through plain accessors; only the order serial getter replaces
 * null with a default.
 */
package com.calrelio.fast.app.entity;

public class PayResultModel {

    private Long create_time;
    private Integer id;
    private String order_sn;
    private Long pay_time;
    private Integer status;
    private Integer uid;

    public Long getCreate_time() {
        return create_time;
    }

    public Integer getId() {
        return id;
    }

    public String getOrder_sn() {


        // Null becomes an empty string here, but the other wrapper getters can return null, and
        // unboxing such a result into an int or long throws NullPointerException.
        return order_sn == null ? "" :order_sn;
    }

    public Long getPay_time() {
        return pay_time;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getUid() {
        return uid;
    }

    public void setCreate_time(Long create_time) {
        this.create_time = create_time;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setPay_time(Long pay_time) {
        this.pay_time = pay_time;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }
}
