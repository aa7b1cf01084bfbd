/*
 * Holds login response fields bound to snake_case JSON keys: identity, contact details, guest and
 * user-type flags, expiry data, a connect password and an access token. Every number is a boxed
 * Integer and no getter guards against null, so any key missing from the JSON reads back as null.
 * toString prints every field in a fixed order.
 */
package com.calrelio.fast.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 功能：登录接口
 */
public class LoginEntity implements Serializable {

    /**
     * The token string from access_token is stored and returned unchanged, with no trimming and no
     * null check.
     */
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("connect_password")
    private String connectPassword;
    @SerializedName("country_code")
    private String countryCode;
    @SerializedName("email")
    private String email;
    @SerializedName("id")
    private Integer id;
    @SerializedName("ip")
    private String ip;
    /**
     * Boxed, so a missing is_guest key gives null. A test such as getIsGuest() == 1 then
     * auto-unboxes null and throws NullPointerException.
     */
    @SerializedName("is_guest")
    private Integer isGuest;
    @SerializedName("mobile")
    private String mobile;
    /**
     * An Integer here, while LoginSuccessEntity types the same usage_expired key as a String. A
     * value moved between the two classes needs converting.
     */
    @SerializedName("usage_expired")
    private Integer usageExpired;
    @SerializedName("usage_expired_time")
    private String usageExpiredTime;
    /**
     * Boxed like the other numeric fields, so a missing user_type key stays null and needs the
     * same null check before unboxing.
     */
    @SerializedName("user_type")
    private Integer userType;
    @SerializedName("username")
    private String username;

    public String getAccessToken() {
        return accessToken;
    }

    public String getConnectPassword() {
        return connectPassword;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getEmail() {
        return email;
    }

    public Integer getId() {
        return id;
    }

    public String getIp() {
        return ip;
    }

    public Integer getIsGuest() {
        return isGuest;
    }

    public String getMobile() {
        return mobile;
    }

    public Integer getUsageExpired() {
        return usageExpired;
    }

    public String getUsageExpiredTime() {
        return usageExpiredTime;
    }

    public Integer getUserType() {
        return userType;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Every setter assigns directly. None of them maps null to empty text as some other entities
     * here do.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setConnectPassword(String connectPassword) {
        this.connectPassword = connectPassword;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setIsGuest(Integer isGuest) {
        this.isGuest = isGuest;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUsageExpired(Integer usageExpired) {
        this.usageExpired = usageExpired;
    }

    public void setUsageExpiredTime(String usageExpiredTime) {
        this.usageExpiredTime = usageExpiredTime;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Fields print in a different order from their declarations, starting with ip and id. email,
     * countryCode and mobile print without quotes, while the other strings are quoted.
     */
    @Override
    public String toString() {
        return "LoginEntity{" +
                "ip='" + ip + '\'' +
                ", id=" + id +
                ", isGuest=" + isGuest +
                ", username='" + username + '\'' +
                ", email=" + email +
                ", countryCode=" + countryCode +
                ", mobile=" + mobile +
                ", connectPassword='" + connectPassword + '\'' +
                ", userType=" + userType +
                ", usageExpired=" + usageExpired +
                ", usageExpiredTime='" + usageExpiredTime + '\'' +
                ", accessToken='" + accessToken + '\'' +
                '}';
    }
}
