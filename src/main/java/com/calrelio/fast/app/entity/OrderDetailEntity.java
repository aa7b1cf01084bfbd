/*
 * Models an order-detail payload that Gson fills in: one main order record, a list of sub-order
 * records, and a payment list whose elements have no declared type. Each field has a
 * @SerializedName annotation that maps a snake_case JSON key to a camelCase field, so renaming a
 * Java field is safe but changing an annotation value changes what the server key must be. Both
 * nested DTOs are static, so Gson can create them without an outer instance. Every field is a
 * boxed or reference type, so a key missing from the JSON leaves null rather than 0. All three
 * classes implement Serializable, so the whole graph can be Java-serialized as long as the list
 * contents are serializable.
 */
package com.calrelio.fast.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderDetailEntity implements Serializable {
    @SerializedName("main_order")
    private MainOrderDTO mainOrder;
    @SerializedName("sub_order")
    private List<SubOrderDTO> subOrder;
    /**
     * Because the element type is Object, Gson builds its own default values here (maps for JSON
     * objects, Double for every number, String, Boolean, lists), so callers must cast and check
     * each entry.
     */
    @SerializedName("payment")
    private List<Object> payment;

    // Getters and Setters
    public MainOrderDTO getMainOrder() { return mainOrder; }
    public void setMainOrder(MainOrderDTO mainOrder) { this.mainOrder = mainOrder; }
    public List<SubOrderDTO> getSubOrder() { return subOrder; }
    public void setSubOrder(List<SubOrderDTO> subOrder) { this.subOrder = subOrder; }
    public List<Object> getPayment() { return payment; }
    public void setPayment(List<Object> payment) { this.payment = payment; }

    /**
     * Delegates to the nested DTOs' toString and to List.toString, and prints a null field as the
     * text "null" instead of throwing.
     */
    @Override
    public String toString() {
        return "OrderDetailEntity{" +
                "mainOrder=" + mainOrder +
                ", subOrder=" + subOrder +
                ", payment=" + payment +
                '}';
    }

    /**
     * DTO for main_order
     */
    public static class MainOrderDTO implements Serializable {
        /**
         * The main order id is an Integer, while SubOrderDTO.id is a String, so code that relates
         * the two must convert one of them.
         */
        @SerializedName("id")
        private Integer id;
        @SerializedName("usage_status")
        private Integer usageStatus;
        @SerializedName("pay_status")
        private Integer payStatus;
        @SerializedName("pay_type")
        private Integer payType;
        /**
         * Times are kept as raw strings; nothing here parses or checks their format, so any
         * comparison or display has to parse them first.
         */
        @SerializedName("start_time")
        private String startTime;
        @SerializedName("end_time")
        private String endTime;
        @SerializedName("title")
        private String title;
        @SerializedName("period")
        private String period;
        @SerializedName("data_limit")
        private Integer dataLimit;
        @SerializedName("monthly_reset")
        private Integer monthlyReset;
        /**
         * The amount is a boxed Double, so it can be null and must be checked before unboxing; a
         * non-numeric JSON value makes Gson fail the whole parse.
         */
        @SerializedName("amount")
        private Double amount;
        @SerializedName("order_no")
        private String orderNo;
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("pay_time")
        private String payTime;

        // Getters and Setters
        public Integer getId() { return id; }
        public void setId(Integer id) { this.id = id; }
        public Integer getUsageStatus() { return usageStatus; }
        public void setUsageStatus(Integer usageStatus) { this.usageStatus = usageStatus; }
        public Integer getPayStatus() { return payStatus; }
        public void setPayStatus(Integer payStatus) { this.payStatus = payStatus; }
        public Integer getPayType() { return payType; }
        public void setPayType(Integer payType) { this.payType = payType; }
        public String getStartTime() { return startTime; }
        public void setStartTime(String startTime) { this.startTime = startTime; }
        public String getEndTime() { return endTime; }
        public void setEndTime(String endTime) { this.endTime = endTime; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getPeriod() { return period; }
        public void setPeriod(String period) { this.period = period; }
        public Integer getDataLimit() { return dataLimit; }
        public void setDataLimit(Integer dataLimit) { this.dataLimit = dataLimit; }
        public Integer getMonthlyReset() { return monthlyReset; }
        public void setMonthlyReset(Integer monthlyReset) { this.monthlyReset = monthlyReset; }
        public Double getAmount() { return amount; }
        public void setAmount(Double amount) { this.amount = amount; }
        public String getOrderNo() { return orderNo; }
        public void setOrderNo(String orderNo) { this.orderNo = orderNo; }
        public String getCreateTime() { return createTime; }
        public void setCreateTime(String createTime) { this.createTime = createTime; }
        public String getPayTime() { return payTime; }
        public void setPayTime(String payTime) { this.payTime = payTime; }

        /**
         * Quotes only the String fields, so a missing string shows as 'null' inside quotes and a
         * missing number shows as a bare null.
         */
        @Override
        public String toString() {
            return "MainOrderDTO{" +
                    "id=" + id +
                    ", usageStatus=" + usageStatus +
                    ", payStatus=" + payStatus +
                    ", payType=" + payType +
                    ", startTime='" + startTime + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", title='" + title + '\'' +
                    ", period='" + period + '\'' +
                    ", dataLimit=" + dataLimit +
                    ", monthlyReset=" + monthlyReset +
                    ", amount=" + amount +
                    ", orderNo='" + orderNo + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", payTime='" + payTime + '\'' +
                    '}';
        }
    }

    /**
     * DTO for sub_order
     */
    public static class SubOrderDTO implements Serializable {
        /**
         * The id is declared as a String here, so Gson reads both quoted and numeric JSON ids into
         * text.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("usage_status")
        private Integer usageStatus;
        @SerializedName("start_time")
        private String startTime;
        @SerializedName("end_time")
        private String endTime;
        @SerializedName("data_limit")
        private Integer dataLimit;
        /**
         * usage_count is a boxed Integer and stays null when the key is absent, so compare it
         * against dataLimit only after a null check.
         */
        @SerializedName("usage_count")
        private Integer usageCount;

        // Getters and Setters
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public Integer getUsageStatus() { return usageStatus; }
        public void setUsageStatus(Integer usageStatus) { this.usageStatus = usageStatus; }
        public String getStartTime() { return startTime; }
        public void setStartTime(String startTime) { this.startTime = startTime; }
        public String getEndTime() { return endTime; }
        public void setEndTime(String endTime) { this.endTime = endTime; }
        public Integer getDataLimit() { return dataLimit; }
        public void setDataLimit(Integer dataLimit) { this.dataLimit = dataLimit; }
        public Integer getUsageCount() { return usageCount; }
        public void setUsageCount(Integer usageCount) { this.usageCount = usageCount; }

        @Override
        public String toString() {
            return "SubOrderDTO{" +
                    "id='" + id + '\'' +
                    ", usageStatus=" + usageStatus +
                    ", startTime='" + startTime + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", dataLimit=" + dataLimit +
                    ", usageCount=" + usageCount +
                    '}';
        }
    }
}
