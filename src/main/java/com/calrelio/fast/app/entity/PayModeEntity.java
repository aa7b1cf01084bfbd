/*
 * Describes a payment method entry that can come from JSON or be built locally through one of two
 * constructors, each setting a different group of fields. Most String getters return "" in place
 * of null, so callers never see null from them. Only setName and setType also normalize on write;
 * the other setters store null as given. toString reads the raw fields, so it can show "null"
 * where a getter would return "".
 */
package com.calrelio.fast.app.entity;

import java.io.Serializable;

public class PayModeEntity implements Serializable {

    /**
     * img is an int, unlike channel_img, which is a String.
     */
    private int id,img;
    private String name,type,pay_type,channel_name,channel_img,referer,wechat_type;

    /**
     * The boolean field is named isSelect, so its accessors are isSelect() and setSelect(...).
     */
    private boolean isSelect;

    public PayModeEntity() {


    }




    /**
     * Fills the local fields only; the channel, pay_type, referer and wechat_type fields stay null
     * until set, and their getters then return "".
     */
    public PayModeEntity(int id, String name, int img, String type, boolean isSelect) {
        this.id = id;
        this.name = name;
        this.img = img;
        this.type = type;
        this.isSelect = isSelect;
    }


    public String getChannel_img() {
        return channel_img == null ?"":channel_img;
    }

    public String getChannel_name() {
        return channel_name == null ?"":channel_name;
    }

    public int getId() {
        return id;
    }

    public int getImg() {
        return img;
    }

    /**
     * A null name comes back as "", which covers the constructors that assign it directly without
     * the setter's check.
     */
    public String getName() {
        return name == null ?"":name;
    }

    public String getPay_type() {
        return pay_type == null ?"":pay_type;
    }

    public String getReferer() {
        return referer == null ?"":referer;
    }

    public String getType() {
        return type == null ?"":type;
    }

    public String getWechat_type() {
        return wechat_type == null ?"":wechat_type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setChannel_img(String channel_img) {
        this.channel_img = channel_img;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }



    public void setId(int id) {
        this.id = id;
    }

    public void setImg(int img) {
        this.img = img;
    }

    /**
     * Normalizes null to "" on write, as setType does; the other String setters do not.
     */
    public void setName(String name) {
        this.name =name == null ? "": name;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setType(String type) {
        this.type = type == null ? "" : type;
    }

    public void setWechat_type(String wechat_type) {
        this.wechat_type = wechat_type;
    }

    @Override
    public String toString() {
        return "PayModeEntity{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", img=" + img +
                ", type='" + type + '\'' +
                ", pay_type='" + pay_type + '\'' +
                ", channel_name='" + channel_name + '\'' +
                ", channel_img='" + channel_img + '\'' +
                ", referer='" + referer + '\'' +
                ", wechat_type='" + wechat_type + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }





    /**
     * Sets only the channel-related fields and the selection flag; id and img stay 0, and name and
     * type stay null, which their getters turn into "".
     */
    public PayModeEntity(String pay_type, String channel_name, String channel_img, String referer, String wechat_type, boolean isSelect) {
        this.pay_type = pay_type;
        this.channel_name = channel_name;
        this.channel_img = channel_img;
        this.referer = referer;
        this.wechat_type = wechat_type;
        this.isSelect = isSelect;
    }
}
