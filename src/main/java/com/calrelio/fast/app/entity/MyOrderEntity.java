/*
 * Holds one order record that Gson fills from JSON, using the key names given in each
 * @SerializedName. The product_info value is kept as raw JSON, and getDiscountedPrice and
 * getProductTitle look up keys in it on every call. When that lookup fails, they fall back to the
 * top-level amount and title. getPayStatusEnum turns the stored integer status into a PayStatus by
 * calling PayStatus.fromCode.
 */
package com.calrelio.fast.app.entity;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.calrelio.fast.app.utils.PayStatus;

import java.io.Serializable;

public class MyOrderEntity implements Serializable {

  /**
   * Boxed, so it stays null when the JSON has no amount key. It is also the fallback value for
   * getDiscountedPrice.
   */
  @SerializedName("amount")
  private Double amount;

  @SerializedName("amount_currency")
  private String amountCurrency;

  @SerializedName("appstore_product_id")
  private String appstoreProductId;

  @SerializedName("create_time")
  private String createTime;

  @SerializedName("end_time")
  private String endTime;

  @SerializedName("id")
  private Integer id;

  @SerializedName("ios_original_transaction_id")
  private String iosOriginalTransactionId;

  @SerializedName("ios_transaction_id")
  private String iosTransactionId;

  @SerializedName("order_no")
  private String orderNo;

  /**
   * Raw integer code exactly as received. getPayStatusEnum is the typed view of it.
   */
  @SerializedName("pay_status")
  private Integer payStatus;

  @SerializedName("pay_type")
  private Integer payType;

  @SerializedName("pay_url")
  private String payUrl;

  @SerializedName("period")
  private String period;

  @SerializedName("product_id")
  private Integer productId;

  /**
   * Kept as a JsonElement so that any JSON shape for product_info deserializes without error. Only
   * the object form is read by the derived getters below.
   */
  @SerializedName("product_info")
  private JsonElement productInfo;

  @SerializedName("start_time")
  private String startTime;

  @SerializedName("title")
  private String title;

  public Double getAmount() {
    return amount;
  }

  public String getAmountCurrency() {
    return amountCurrency;
  }

  public String getAppstoreProductId() {
    return appstoreProductId;
  }

  public String getCreateTime() {
    return createTime;
  }

  /**
   * Reads discounted_price from the product_info object and falls back to amount. For example,
   * with amount 19.99, product_info {"discounted_price":9.99} gives 9.99, while product_info {}
   * gives 19.99. In the second case get returns null, and calling getAsDouble on it throws.
   */
  public Double getDiscountedPrice() {
    if (productInfo != null && productInfo.isJsonObject()) {
      try {
        return productInfo.getAsJsonObject().get("discounted_price").getAsDouble();
      } catch (Exception e) {
        return amount;
      }
    }
    // Reached when productInfo is null, or when it is an array or a primitive rather than an
    // object.
    return amount;
  }

  public String getEndTime() {
    return endTime;
  }

  public Integer getId() {
    return id;
  }

  public String getIosOriginalTransactionId() {
    return iosOriginalTransactionId;
  }

  public String getIosTransactionId() {
    return iosTransactionId;
  }

  /**
   * Formats the derived price with String.valueOf. For example, 9.99 becomes "9.99" and 10.0
   * becomes "10.0", so whole numbers keep their trailing ".0".
   */
  public String getDiscountedPriceText() {
    return String.valueOf(getDiscountedPrice());
  }

  public String getOrderNo() {
    return orderNo;
  }

  public Integer getPayStatus() {
    return payStatus;
  }

  /**
   * Passes the possibly null payStatus straight to PayStatus.fromCode. How a null or unknown code
   * is handled is decided there.
   */
  public PayStatus getPayStatusEnum() {
    return PayStatus.fromCode(payStatus);
  }

  public Integer getPayType() {
    return payType;
  }

  public String getPayUrl() {
    return payUrl;
  }

  public String getPeriod() {
    return period;
  }

  public Integer getProductId() {
    return productId;
  }

  public ProductInfo getProductInfo() {
    if (productInfo != null && productInfo.isJsonObject()) {
        return null;
    }
    return null;
  }

  /**
   * Same lookup as getDiscountedPrice, but for the title key. A numeric title such as 12 comes
   * back as "12" through getAsString. A missing key, a JSON null or a non-object productInfo all
   * yield the top-level title.
   */
  public String getProductTitle() {
    if (productInfo != null && productInfo.isJsonObject()) {
      try {
        return productInfo.getAsJsonObject().get("title").getAsString();
      } catch (Exception e) {
        return title;
      }
    }
    return title;
  }

  public String getStartTime() {
    return startTime;
  }

  public String getTitle() {
    return title;
  }

  public void setAmount(Double amount) {
    this.amount = amount;
  }

  public void setAmountCurrency(String amountCurrency) {
    this.amountCurrency = amountCurrency;
  }

  public void setAppstoreProductId(String appstoreProductId) {
    this.appstoreProductId = appstoreProductId;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public void setEndTime(String endTime) {
    this.endTime = endTime;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setIosOriginalTransactionId(String iosOriginalTransactionId) {
    this.iosOriginalTransactionId = iosOriginalTransactionId;
  }

  public void setIosTransactionId(String iosTransactionId) {
    this.iosTransactionId = iosTransactionId;
  }

  public void setOrderNo(String orderNo) {
    this.orderNo = orderNo;
  }

  public void setPayStatus(Integer payStatus) {
    this.payStatus = payStatus;
  }

  public void setPayType(Integer payType) {
    this.payType = payType;
  }

  public void setPayUrl(String payUrl) {
    this.payUrl = payUrl;
  }

  public void setPeriod(String period) {
    this.period = period;
  }

  public void setProductId(Integer productId) {
    this.productId = productId;
  }

  /**
   * Nothing is cached from the element, so a new value changes getDiscountedPrice and
   * getProductTitle on their very next call.
   */
  public void setProductInfo(JsonElement productInfo) {
    this.productInfo = productInfo;
  }

  public void setStartTime(String startTime) {
    this.startTime = startTime;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  @Override
  public String toString() {
    // productInfo appears here as its JSON text, because JsonElement.toString serializes the
    // element.
    return "MyOrderEntity{" +
      "id=" + id +
      ", iosTransactionId='" + iosTransactionId + '\'' +
      ", iosOriginalTransactionId='" + iosOriginalTransactionId + '\'' +
      ", appstoreProductId='" + appstoreProductId + '\'' +
      ", orderNo='" + orderNo + '\'' +
      ", payStatus=" + payStatus +
      ", startTime='" + startTime + '\'' +
      ", endTime='" + endTime + '\'' +
      ", title='" + title + '\'' +
      ", productId=" + productId +
      ", period='" + period + '\'' +
      ", amount=" + amount +
      ", amountCurrency='" + amountCurrency + '\'' +
      ", createTime='" + createTime + '\'' +
      ", payType=" + payType +
      ", payUrl='" + payUrl + '\'' +
      ", productInfo=" + productInfo +
      '}';
  }

  /**
   * 产品信息 JSON 对象的模型
   */
  public static class ProductInfo implements Serializable {
    /**
     * These fields mirror keys of the product_info object. The enclosing getters read
     * discounted_price and title straight from the raw JsonElement, not through this class, so
     * renaming these annotations does not change what those getters return.
     */
    @SerializedName("appstore_product_id")
    private String appstoreProductId;

    @SerializedName("discounted_price")
    private Double discountedPrice;

    @SerializedName("gift_day")
    private Integer giftDay;

    @SerializedName("id")
    private Integer id;

    @SerializedName("period")
    private String period;

    @SerializedName("sales_platform")
    private String salesPlatform;

    @SerializedName("subscription_type")
    private String subscriptionType;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private Integer type;

    public String getAppstoreProductId() {
      return appstoreProductId;
    }

    public Double getDiscountedPrice() {
      return discountedPrice;
    }

    public Integer getGiftDay() {
      return giftDay;
    }

    public Integer getId() {
      return id;
    }

    public String getPeriod() {
      return period;
    }

    public String getSalesPlatform() {
      return salesPlatform;
    }

    public String getSubscriptionType() {
      return subscriptionType;
    }

    public String getTitle() {
      return title;
    }

    public Integer getType() {
      return type;
    }

    public void setAppstoreProductId(String appstoreProductId) {
      this.appstoreProductId = appstoreProductId;
    }

    public void setDiscountedPrice(Double discountedPrice) {
      this.discountedPrice = discountedPrice;
    }

    public void setGiftDay(Integer giftDay) {
      this.giftDay = giftDay;
    }

    public void setId(Integer id) {
      this.id = id;
    }

    public void setPeriod(String period) {
      this.period = period;
    }

    public void setSalesPlatform(String salesPlatform) {
      this.salesPlatform = salesPlatform;
    }

    public void setSubscriptionType(String subscriptionType) {
      this.subscriptionType = subscriptionType;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public void setType(Integer type) {
      this.type = type;
    }

  }
}
