/*
 * Holds account, key and pass strings and an is_vip flag read from JSON. Each String getter and
 * setter maps null to empty text.
 */
package com.calrelio.fast.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EnableEntity implements Serializable {
    @SerializedName("account")
    private String account;
    /**
     * A primitive int, so an absent is_vip key reads as 0.
     */
    @SerializedName("is_vip")
    private int isVip;
    @SerializedName("key")
    private String key;
    @SerializedName("pass")
    private String pass;

    public String getAccount() {
        return account == null ? "" : account;
    }

    public int getIsVip() {
        return isVip;
    }

    public String getKey() {
        return key == null ? "" : key;
    }

    public String getPass() {
        return pass == null ? "" : pass;
    }

    /**
     * Storing empty text in place of null means later reads need no null guard.
     */
    public void setAccount(String account) {
        this.account = account == null ? "" : account;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setKey(String key) {
        this.key = key == null ? "" : key;
    }

    public void setPass(String pass) {
        this.pass = pass == null ? "" : pass;
    }
}
