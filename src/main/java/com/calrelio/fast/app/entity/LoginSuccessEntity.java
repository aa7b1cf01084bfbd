/*
 * Holds the same login response keys as LoginEntity except mobile, with usage_expired typed as a
 * String rather than an Integer. Each field maps to a snake_case JSON key through SerializedName.
 * Every accessor passes values through unchanged, so absent keys read as null. There is no
 * toString override, so printing an instance gives the default class name and hash.
 */
package com.calrelio.fast.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 功能：登录接口
 */
public class LoginSuccessEntity implements Serializable {
    /**
     * Each annotation sits inline with its field. Key names must match the JSON exactly, including
     * case.
     */
    @SerializedName("access_token") private String accessToken;
    @SerializedName("connect_password") private String connectPassword;
    @SerializedName("country_code") private String countryCode;
    @SerializedName("email") private String email;
    @SerializedName("id") private Integer id;
    @SerializedName("ip") private String ip;
    /**
     * Boxed, so a missing is_guest key leaves null, and unboxing it in a test such as == 1 throws
     * NullPointerException.
     */
    @SerializedName("is_guest") private Integer isGuest;
    /**
     * A String field, so Gson accepts this key as text or as a number. A number is read as its
     * text, so 1 becomes "1".
     */
    @SerializedName("usage_expired") private String usageExpired;
    @SerializedName("usage_expired_time") private String usageExpiredTime;
    @SerializedName("user_type") private Integer userType;
    @SerializedName("username") private String username;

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

    public String getUsageExpired() {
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
     * Plain assignment, so null stays null. Callers reading the token later must handle that.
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

    public void setUsageExpired(String usageExpired) {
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
}
