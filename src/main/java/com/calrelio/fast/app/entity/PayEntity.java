/*
 * Describes one purchasable package with its prices, period and subscription type, plus a selected
 * flag for local use. Gson fills most fields by their exact names, with some also marked by
 * annotations. The derived getters compute their results from these fields: the discount
 * percentage, the amount saved, display titles and labels, and the auto-renew or one-time checks.
 * Both of the last two compare subscription_type against fixed codes.
 */
package com.calrelio.fast.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayEntity implements Serializable {

    /**
     * No annotations here, so Gson reads the JSON keys "defaultX" and "data_limit" as written;
     * both default to 0 when absent.
     */
    private int defaultX,data_limit;

    /**
     * 套餐ID	id
     */
    private int id;
    /**
     * 标题	title
     */
    private String title;
    /**
     * Not part of the JSON mapping by annotation and printed in toString; it starts as false.
     */
    private boolean selected; // 是否被选中
    @SerializedName("appstore_product_id")
    private String appstore_product_id;
    private String sales_platform;
    /**
     * 描述	desc
     */
    private String desc;
    /**
     * 图标	icon
     */
    private String icon;
    /**
     * 折扣价	discounted_price
     */
    private double discounted_price;
    /**
     * 原价	list_price
     */
    private double list_price;
    /**
     * 周期	period
     * 枚举值：周付	weekly	月付	monthly	半年付	halfyear	年付	yearly	季付	quarterly
     */
    @SerializedName("period")
    private String period;
    /**
     * 订阅类型	subscription_type
     * 值：一次性买断	"NRS"	自动续订	"ARS"
     */
    @SerializedName("subscription_type")
    private String subscription_type;

    /**
     * A primitive int, so a missing key gives 0 rather than null.
     */
    @SerializedName("monthly_reset")
    private int monthly_reset;

    /**
     * 副标题	subtitle
     */
    private String subtitle;
    /**
     * 标语	slogan
     */
    private String slogan;

    public PayEntity() {

    }

    /**
     * Sets only these five fields; prices other than the discounted one stay 0, strings stay null
     * and selected stays false.
     */
    public PayEntity(int id, String title, double discounted_price, String period, String subscription_type) {
        this.id = id;
        this.title = title;
        this.discounted_price = discounted_price;
        this.period = period;
        this.subscription_type = subscription_type;

    }

    public String getAppstore_product_id() {
        return appstore_product_id;
    }

    public int getData_limit() {
        return data_limit;
    }

    public int getDefaultX() {
        return defaultX;
    }

    public String getDesc() {
        return desc;
    }


    /**
     * Returns the percentage off the list price, e.g. list 100 and discounted 80 gives (20 / 100)
     * * 100 = 20.0. A list price of 0 or less returns 0 and avoids a division by zero; a
     * discounted price above the list price gives a negative result.
     */
    public double getDiscountRatio() {
        return list_price > 0 ? ((list_price - discounted_price) / list_price) * 100 : 0;
    }

    public double getDiscounted_price() {
        return discounted_price;
    }

    /**
     * Appends a full-width parenthesized auto-renew suffix only when subscription_type is "ARS";
     * otherwise it returns the title unchanged, including null.
     */
    public String getDisplayTitle() {
        if (isAutoRenew()) {
            return title + "（自动续订）";
        }
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }


    public double getList_price() {
        return list_price;
    }

    public int getMonthly_reset() {
        return monthly_reset;
    }


    public String getPeriod() {
        return period;
    }

    /**
     * A switch on a String throws NullPointerException when period is null, so period must be set
     * first; any value not listed is returned unchanged.
     */
    public String getPeriodDisplayName() {
        switch (period) {
            case "yearly":
                return "年付";
            case "halfyear":
                return "半年付";
            case "quarterly":
                return "季付";
            case "monthly":
                return "月付";
            case "weekly":
                return "周付";
            default:
                return period;
        }
    }

    public String getSales_platform() {
        return sales_platform;
    }

    /**
     * Plain difference with no rounding, e.g. 100 - 80 = 20.0; it turns negative if the discounted
     * price exceeds the list price.
     */
    public double getSaveAmount() {
        return list_price - discounted_price;
    }

    public String getSlogan() {
        return slogan;
    }

    /**
     * Any value other than "ARS", including "NRS", null or an unknown code, gets the one-time
     * label.
     */
    public String getSubscriptionTypeDisplayName() {
        if (isAutoRenew()) {
            return "自动续订";
        } else {
            return "一次性购买";
        }
    }

    public String getSubscription_type() {
        return subscription_type;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The constant comes first in the comparison, so a null subscription_type gives false instead
     * of throwing.
     */
    public boolean isAutoRenew() {
        return "ARS".equals(subscription_type);
    }

    /**
     * For null or an unknown code, both this and isAutoRenew return false.
     */
    public boolean isOneTimePurchase() {
        return "NRS".equals(subscription_type);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAppstore_product_id(String appstore_product_id) {
        this.appstore_product_id = appstore_product_id;
    }

    public void setData_limit(int data_limit) {
        this.data_limit = data_limit;
    }

    public void setDefaultX(int defaultX) {
        this.defaultX = defaultX;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDiscounted_price(double discounted_price) {
        this.discounted_price = discounted_price;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setList_price(double list_price) {
        this.list_price = list_price;
    }

    public void setMonthly_reset(int monthly_reset) {
        this.monthly_reset = monthly_reset;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setSales_platform(String sales_platform) {
        this.sales_platform = sales_platform;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public void setSubscription_type(String subscription_type) {
        this.subscription_type = subscription_type;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Prints only a subset of fields; desc, icon, slogan, subtitle, data_limit and the platform
     * ids are left out.
     */
    @Override
    public String toString() {
        return "PayEntity{" +
                "id=" + id +
                ", title='" + title +
                "', subscription_type='" + subscription_type +
                "', period='" + period +
                "', list_price=" + list_price +
                ", discounted_price=" + discounted_price +
                ", defaultX=" + defaultX +
                ", selected=" + selected +
                '}';
    }


}
