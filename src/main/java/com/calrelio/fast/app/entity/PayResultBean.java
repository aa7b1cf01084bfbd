/*
 * Holds four strings describing a payment result: pay type, refer, cate and url. The fields have
 * no @SerializedName annotations, so any JSON mapping must use these exact names. The getters
 * return null for a field that was never set, and the class does not implement Serializable.
 */
package com.calrelio.fast.app.entity;

public class PayResultBean {

    private String payType;
    private String refer;
    private String cate;
    private String url;

    public String getCate() {
        return cate;
    }

    public String getPayType() {
        return payType;
    }

    public String getRefer() {
        return refer;
    }

    public String getUrl() {
        return url;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setRefer(String refer) {
        this.refer = refer;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Prints every field in quotes, so an unset field appears as 'null'.
     */
    @Override
    public String toString() {
        return "PayResultBean{" +
                "payType='" + payType + '\'' +
                ", refer='" + refer + '\'' +
                ", cate='" + cate + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
