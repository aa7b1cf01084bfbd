/*
 * A plain holder for one order's details. Every value is a String except the integer status, and
 * nothing is parsed or checked on the way in or out. Prices, times and counts stay as text, so any
 * arithmetic or date handling must parse them first.
 */
package com.calrelio.fast.app.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding or removing
 * fields changes it, and copies serialized before that change will no longer deserialize.
 */
public class Order implements Serializable {
  private String id;
  private String orderNumber;
  private String title;
  private String validTime;
  private String createTime;
  private String onlineCount;
  /**
   * Both prices are stored as given, with no numeric form. Comparing them means parsing each one.
   */
  private String originalPrice;
  private String actualPrice;
  private String expireTime;
  private String paymentMethod;
  /**
   * A primitive int that defaults to 0 when never set. This class does not define what each value
   * means.
   */
  private int status;
  public String getActualPrice() {
    return actualPrice;
  }

  public String getCreateTime() {
    return createTime;
  }

  public String getExpireTime() {
    return expireTime;
  }

  public String getId() {
    return id;
  }

  public String getOnlineCount() {
    return onlineCount;
  }

  public String getOrderNumber() {
    return orderNumber;
  }

  public String getOriginalPrice() {
    return originalPrice;
  }

  public String getPaymentMethod() {
    return paymentMethod;
  }

  public int getStatus() {
    return status;
  }

  public String getTitle() {
    return title;
  }

  public String getValidTime() {
    return validTime;
  }

  public void setActualPrice(String actualPrice) {
    this.actualPrice = actualPrice;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public void setExpireTime(String expireTime) {
    this.expireTime = expireTime;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setOnlineCount(String onlineCount) {
    this.onlineCount = onlineCount;
  }

  public void setOrderNumber(String orderNumber) {
    this.orderNumber = orderNumber;
  }

  public void setOriginalPrice(String originalPrice) {
    this.originalPrice = originalPrice;
  }

  public void setPaymentMethod(String paymentMethod) {
    this.paymentMethod = paymentMethod;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setValidTime(String validTime) {
    this.validTime = validTime;
  }
}
