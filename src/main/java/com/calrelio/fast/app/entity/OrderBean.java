/*
 * Holds the result of creating an order, with two order identifiers, two payment URLs and a type.
 * Most getters turn null into "", but the two URL getters fall back to each other instead.
 */
package com.calrelio.fast.app.entity;

import java.io.Serializable;

public class OrderBean implements Serializable {

  private String order_id;
  private String trade_order_id;

  private String pay_url;
  private String wap_url;

  private String type;

  public String getOrder_id() {
    return order_id == null ? "" : order_id;
  }

  /**
   * The accessor names say order_no, but the value lives in trade_order_id. The getter and setter
   * are the only link between the two names.
   */
  public String getOrder_no() {
    return trade_order_id == null ? "" : trade_order_id;
  }

  public String getPay_url() {
    // If pay_url is null, wap_url is returned. If both are null, this returns null rather than "".
    return pay_url == null ? wap_url : pay_url;
  }

  public String getType() {
    return type == null ? "" : type;
  }

  public String getWap_url() {
    // This is the mirror of getPay_url, so with only one URL set, both getters return that URL.
    return wap_url == null ? pay_url : wap_url;
  }

  public void setOrder_id(String order_id) {
    this.order_id = order_id;
  }

  public void setOrder_no(String order_no) {
    this.trade_order_id = order_no;
  }

  public void setPay_url(String pay_url) {
    this.pay_url = pay_url;
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setWap_url(String wap_url) {
    this.wap_url = wap_url;
  }
}
