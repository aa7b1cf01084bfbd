/*
 * Represents a user account as Gson reads it: identity fields, contact data, a connection
 * password, an access token, several expiry strings and a device count, each mapped from a JSON
 * key through an annotation. The accessors store and return values unchanged with no defaults, so
 * the wrapper and string getters may return null. The class is Serializable, so an instance can be
 * passed or stored through Java serialization, and toString prints every field.
 */
package com.calrelio.fast.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserEntity implements Serializable{

    /**
     * The setters come before the field declarations, which Java allows; the annotations below
     * decide which JSON key fills each field, and the method names play no part in that.
     */
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setConnectPassword(String connectPassword) {
        this.connectPassword = connectPassword;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public void setUsageExpired(String usageExpired) {
        this.usageExpired = usageExpired;
    }

    /**
     * Every field carries an explicit key, so renaming a Java field does not change which JSON key
     * it is read from or written to.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("ip")
    private String ip;
    /**
     * This field is an Integer rather than a boolean, so it holds whatever number the JSON gives
     * and is null when the key is missing.
     */
    @SerializedName("is_guest")
    private Integer isGuest;
    @SerializedName("username")
    private String username;
    @SerializedName("country_code")
    private String countryCode;
    @SerializedName("email")
    private String email;
    @SerializedName("connect_password")
    private String connectPassword;
    @SerializedName("user_type")
    private Integer userType;
    /**
     * Expiry values are kept as raw strings, and no parsing or comparison happens in this class,
     * so callers must interpret the format themselves.
     */
    @SerializedName("usage_expired")
    private String usageExpired;
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("vip_basic_expired")
    private String vip_basic_expired;
    @SerializedName("vip_high_expired")
    private String vip_high_expired;

    /**
     * This field is a primitive int, so a missing key leaves it at 0 rather than null, unlike the
     * Integer fields above.
     */
    @SerializedName("device_num")
    private int device_num;

    @SerializedName("free_trial_expired")
    private String free_trial_expired;
    @SerializedName("mobile")
    private String mobile;
    /**
     * This value is stored separately from usage_expired, and neither setter updates the other.
     */
    @SerializedName("usage_expired_time")
    private String usageExpiredTime;

    public String getFree_trial_expired() {
        return free_trial_expired;
    }



    public String getVip_basic_expired() {
        return vip_basic_expired;
    }

    public String getVip_high_expired() {
        return vip_high_expired;
    }

    public void setVip_basic_expired(String vip_basic_expired) {
        this.vip_basic_expired = vip_basic_expired;
    }

    public void setVip_high_expired(String vip_high_expired) {
        this.vip_high_expired = vip_high_expired;
    }

    public int getDevice_num() {
        return device_num;
    }

    public String getIp() {
        return ip;
    }



    public void setDevice_num(int device_num) {
        this.device_num = device_num;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setFree_trial_expired(String free_trial_expired) {
        this.free_trial_expired = free_trial_expired;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIsGuest() {
        return isGuest;
    }

    public String getUsername() {
        return username;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getEmail() {
        return email;
    }

    public String getConnectPassword() {
        return connectPassword;
    }

    public Integer getUserType() {
        return userType;
    }

    public String getUsageExpired() {
        return usageExpired;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setId(Integer id) {
        this.id = id;

    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setIsGuest(Integer isGuest) {
        this.isGuest = isGuest;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsageExpiredTime() {
        return usageExpiredTime;
    }

    public void setUsageExpiredTime(String usageExpiredTime) {
        this.usageExpiredTime = usageExpiredTime;
    }

    @Override
    public String toString() {
        // Concatenates all sixteen fields in declaration order, wrapping the string fields in
        // single quotes; null values print as the text null.
        return "UserEntity{" +
                "id=" + id +
                ", ip='" + ip + '\'' +
                ", isGuest=" + isGuest +
                ", username='" + username + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", email='" + email + '\'' +
                ", connectPassword='" + connectPassword + '\'' +
                ", userType=" + userType +
                ", usageExpired='" + usageExpired + '\'' +
                ", accessToken='" + accessToken + '\'' +
                ", vip_basic_expired='" + vip_basic_expired + '\'' +
                ", vip_high_expired='" + vip_high_expired + '\'' +
                ", device_num=" + device_num +
                ", free_trial_expired='" + free_trial_expired + '\'' +
                ", mobile='" + mobile + '\'' +
                ", usageExpiredTime='" + usageExpiredTime + '\'' +
                '}';
    }
}
